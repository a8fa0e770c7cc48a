package fr.priveria.bikenews.ui.home.bookmarks

import androidx.lifecycle.Observer
import app.ui.binding.FragmentFeedBinding
import app.ui.home.sort.BookmarksViewModel
import app.ui.home.sort.NewsComparator
import app.ui.source.NewsAdapter
import fr.priveria.bikenews.ui.home.feed.FeedFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reuses the feed layout, refresh handling and scroll behaviour, but lists bookmarks.
 */
class BookmarksFragment : FeedFragment() {

    private val bookmarksViewModel: BookmarksViewModel by viewModel()

    private var bookmarkMode: Boolean = true

    /**
     * Does not call super, so the feed observer is never attached here.
     */
    override fun observeNews() {

        // Providers arrive separately from the news, in either order.
        bookmarksViewModel.providers.observe(viewLifecycleOwner, Observer {
            (getBinding<BookmarksFragment, FragmentFeedBinding>().recycler.adapter as? NewsAdapter)?.updateProviders(it)
        })

        bookmarksViewModel.news.observe(viewLifecycleOwner, Observer {
            updateEmptyState(it)
            (getBinding<BookmarksFragment, FragmentFeedBinding>().recycler.adapter as? NewsAdapter)?.submitList(it.sortedWith(NewsComparator()))
        })
    }

    override fun refresh() {
        val screen = t.a.b.k.b.a("bookmarks", requireContext())
        t.a.b.a.f.onNext(screen)
    }

    override fun isBookmarkMode(): Boolean {
        return bookmarkMode
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
