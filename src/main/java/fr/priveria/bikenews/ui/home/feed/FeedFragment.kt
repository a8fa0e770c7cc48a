/*
 * Builds the news list screen. onViewCreated sets up a linear RecyclerView with a NewsAdapter,
 * wires swipe-to-refresh and the loading spinner to FeedViewModel, attaches the observers and then
 * asks the view model to load. Each feed emission is cut down to the news of selected providers,
 * optionally limited to the device language, and sorted newest first before it reaches the
 * adapter. Subclasses override observeNews, refresh and isBookmarkMode to change the data source,
 * the reported screen name and the adapter mode.
 */
package fr.priveria.bikenews.ui.home.feed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentFeedBinding
import app.news.model.News
import app.analytics.Analytics
import app.property.screen.ScreenView
import app.ui.home.BaseFragment
import app.ui.home.feed.viewmodel.FeedViewModel
import app.ui.home.feed.viewmodel.InvokeRunnable
import app.ui.source.NewsAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import fr.priveria.chainapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import java.util.Locale

open class FeedFragment : BaseFragment<FragmentFeedBinding>(), KoinComponent {

    val viewModel: FeedViewModel by viewModel()
    /**
     * Main-thread handler that holds the delayed spinner show and the hide; its queue is cleared
     * when loading ends and when the view is destroyed.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val showRefresh: () -> Unit = { binding.swiperefresh.isRefreshing = true }
    private val hideRefresh: () -> Unit = { binding.swiperefresh.isRefreshing = false }

    /**
     * Both lookups are null-safe because either view may be absent from the layout. With an empty
     * list the empty view and the stub both become visible; otherwise both are gone.
     */
    fun updateEmptyState(news: List<News>) {
        val empty = binding.root.findViewById<View>(R.id.empty)
        empty?.visibility = if (news.isNotEmpty()) View.GONE else View.VISIBLE

        val emptyStub = binding.root.findViewById<View>(R.id.emptyStub)
        emptyStub?.visibility = if (news.isEmpty()) View.VISIBLE else View.GONE
    }

    open fun observeNews() {
        viewModel.feed.observe(viewLifecycleOwner, Observer {

            // Read on every emission, so a change to the setting takes effect on the next feed
            // update.
            val excludeLocales = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean(
                    getString(R.string.key_preferences_exclude_locales), false)

            val selected = it.filter { newsProvider -> newsProvider.provider.selected }
            // With the setting on and a device language of fr, a provider whose locale is en is
            // dropped and one whose locale is fr is kept.
            val filtered = selected.filter { newsProvider ->
                //Filter providers country locale
                !excludeLocales || newsProvider.provider.locale == Locale.getDefault().language
            }
            val news = mutableListOf<News>()
            filtered.forEach { newsProvider ->
                news.addAll(newsProvider.news)
            }

            val sortedNews = news.sortedByDescending { item -> item.date }
            // Built from selected rather than filtered, so the adapter still learns about selected
            // providers that the locale filter hid.
            val providers = selected.map { newsProvider -> newsProvider.provider }

            updateEmptyState(sortedNews)

            (binding.list.adapter as? NewsAdapter)?.updateProviders(providers)
            (binding.list.adapter as? NewsAdapter)?.submitList(sortedNews.sortedByDescending { item -> item.date })
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recycler = binding.list
        val manager = LinearLayoutManager(requireContext())
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Per-listener flag, so the paginate event is logged at most once per created view.
            private var paginationLogged = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    val visibleItemCount: Int = manager.itemCount
                    val lastVisibleItem: Int = manager.findLastVisibleItemPosition()
                    val PAGE_SIZE = 5 //Equivalent of an awaiting page size
                    // With 20 items and a last visible position of 15, 20 <= 15 + 5 holds and the
                    // event fires; at position 14 it does not.
                    val isLastItem = visibleItemCount <= lastVisibleItem + PAGE_SIZE

                    if (isLastItem && !paginationLogged) {
                        FirebaseAnalytics.getInstance(recycler.context.applicationContext).logEvent("paginate", null)
                        paginationLogged = true
                    }
                }
            }
        })

        recycler.layoutManager = manager
        recycler.adapter = NewsAdapter(isBookmarkMode())

        // Any change to the adapter's data, including each newly submitted list, jumps the list
        // back to the first item.
        recycler.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                recycler.scrollToPosition(DEFAULT_INDEX)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                recycler.scrollToPosition(DEFAULT_INDEX)
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                recycler.scrollToPosition(DEFAULT_INDEX)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                recycler.scrollToPosition(DEFAULT_INDEX)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                recycler.scrollToPosition(DEFAULT_INDEX)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                recycler.scrollToPosition(DEFAULT_INDEX)
            }

        })

        binding.swiperefresh.setOnRefreshListener { viewModel.loadData() }

        viewModel.getLoading().observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                // The spinner shows only if loading lasts 300 ms; a quicker load removes the
                // pending show in the else branch before it runs.
                handler.postDelayed(showRefresh, 300)
            } else {
                handler.removeCallbacksAndMessages(null)
                handler.post(InvokeRunnable(hideRefresh))
            }
        })

        // Runs after the adapter is set, so the casts in the observers find a NewsAdapter, and
        // before loadData, so the first result is observed.
        observeNews()

        viewModel.loadData()
    }

    override fun onDestroyView() {
        // A pending show or hide would reach the binding after it is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun refresh() {
        val screen = ScreenView("feed", requireContext())
        Analytics.contextSubject.onNext(screen)
    }

    /**
     * Read once, when the adapter is created in onViewCreated.
     */
    open fun isBookmarkMode(): Boolean {
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedBinding {
        return FragmentFeedBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
