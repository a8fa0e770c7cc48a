/*
 * Shows one article, either as its web page in a WebView or, in reader mode, through reader
 * content observed from the view model. The article and provider LiveData fill the header and
 * trigger content loads. refreshContent posts the circular hide of the content container, then
 * loads the URL or observes readerable. showAction runs the reverse animation and is posted on
 * resume after a pause or through showDelayed. Every animation goes through mainHandler, which
 * onDestroyView clears before the binding is released.
 */
package app.ui.detail

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.news.util.SettingsPrefs
import app.news.util.ShareHelper
import app.ui.binding.WebDetailBinding
import coil.load
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.Analytics
import app.property.screen.ScreenView
import fr.priveria.bikenews.ui.detail.DetailActivity
import fr.priveria.chainapp.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Expects the string arguments "id" and "providerId". The view model, the menu and the observers
 * all read state that onViewCreated sets up first.
 */
class ArticleFragment : Fragment() {

    /**
     * Koin builds the view model on first access with the current articleId and providerId. Those
     * are read from the arguments in onViewCreated, so nothing may touch viewModel before then.
     */
    val viewModel: DetailViewModel by viewModel { parametersOf(articleId, providerId) }

    /**
     * Resolved from Koin on first use: the news observer or onPrepareOptionsMenu, whichever runs
     * first.
     */
    private val readerSettings: SettingsPrefs by lazy {
        get<SettingsPrefs>()
    }

    /**
     * Null when the argument is missing; the bookmark actions then do nothing but still show their
     * snackbar.
     */
    private var articleId: String? = null
    private var providerId: String? = null

    /**
     * The URL last handed to refreshContent, so a news emission with the same URL does not reload
     * the page.
     */
    internal var articleUrl: String? = null

    /**
     * Reset on each new URL, then flipped by the reader menu item.
     */
    private var readerMode: Boolean = false
    /**
     * Back press clears it. While it is true, scrolling past the header does not show the share
     * button.
     */
    var readerOpen: Boolean = false

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * hideAction animates only while this is false.
     */
    var revealed = true
    /**
     * onPause sets it to false, so the next onResume posts showAction; the reader toggle sets it
     * back to true.
     */
    internal var resumed = true
    var binding: WebDetailBinding? = null

    // Reveals the loading overlay with a circular animation
    private val hideAction: () -> Unit = {
        if (!revealed) {
            // Relies on onDestroyView clearing mainHandler before binding becomes null.
            val view = binding!!.detailContentContainer
            if (view.isAttachedToWindow) {
                val centerX = view.width / 2
                val centerY = view.height / 2
                // The radius grows from 0 to the half-diagonal, so the circle reaches the corners.
                // For a 1080 by 1920 view the center is (540, 960) and the radius is about 1101.
                val animator = ViewAnimationUtils.createCircularReveal(
                    view, centerX, centerY, 0f,
                    Math.hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
                )
                // The container must be visible before the animator starts, or the reveal draws
                // nothing.
                view.visibility = View.VISIBLE
                animator.addListener(AnimatorStartListener(this))
                animator.start()
            }
        }
    }

    // Hides the loading overlay with a reversed circular animation
    private val showAction: () -> Unit = {
        binding?.detailContentContainer?.let { view ->
            if (view.isAttachedToWindow) {
                val centerX = view.width / 2
                val centerY = view.height / 2
                // Same geometry as hideAction, but the radius shrinks from the half-diagonal down
                // to 0.
                val animator = ViewAnimationUtils.createCircularReveal(
                    view, centerX, centerY,
                    Math.hypot(centerX.toDouble(), centerY.toDouble()).toFloat(), 0f
                )
                animator.addListener(AnimatorEndListener(view, this))
                animator.start()
            }
        }
    }
    private var readerAvailable: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed once the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        readerOpen -> {
                            // While readerOpen is true, detailContainer is expected to hold a
                            // second child at index 1, which this removes.
                            binding!!.detailContainer.removeViewAt(1)
                            if (binding!!.detailWebviewWv.visibility != View.VISIBLE) {
                                binding!!.detailWebviewWv.visibility = View.VISIBLE
                            }
                            readerOpen = false
                        }
                        // Disables itself before forwarding, so the activity's back handling does
                        // not dispatch straight back into this callback.
                        isEnabled -> {
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_article, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WebDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending hide or show would reach the binding after it is gone.
        mainHandler.removeCallbacksAndMessages(null)
        // The WebView is destroyed while the binding still exists; the reference is dropped right
        // after.
        binding!!.detailWebviewWv.destroy()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.action_reader -> {
                readerMode = !readerMode
                resumed = true
                refreshContent()
                // Logs the new state: reader_enable after turning reader mode on, reader_disable
                // after turning it off.
                FirebaseAnalytics.getInstance(requireContext().applicationContext)
                    .logEvent(if (readerMode) "reader_enable" else "reader_disable", null)
            }

            R.id.action_bookmarks -> {
                articleId?.let { viewModel.addBookmark(it) }
                Snackbar.make(binding!!.content, "Article added to bookmarks", Snackbar.LENGTH_SHORT).show()
                FirebaseAnalytics.getInstance(requireContext().applicationContext).logEvent("bookmark_add", null)
            }

            R.id.action_bookmarks_remove -> {
                articleId?.let { viewModel.removeBookmark(it) }
                Snackbar.make(binding!!.content, "Article removed from bookmarks", Snackbar.LENGTH_SHORT).show()
                FirebaseAnalytics.getInstance(requireContext().applicationContext).logEvent("bookmark_remove", null)
            }

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        // Before the first emission the value is null, which counts as not bookmarked, so only the
        // add item shows.
        val article = viewModel.news.value
        val bookmarked = article?.bookmarked ?: false
        menu.findItem(R.id.action_bookmarks)?.isVisible = !bookmarked
        menu.findItem(R.id.action_bookmarks_remove)?.isVisible = bookmarked
        // The reader toggle appears only while the reader setting is on, whether or not this
        // article supports reader mode.
        menu.findItem(R.id.action_reader)?.isVisible = readerSettings.isReaderEnabled()
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Replays the reverse animation after a pause.
        if (!resumed) mainHandler.post(BlockRunnable(showAction))

        // Each resume pushes a fresh "detail" screen context to the analytics subject.
        val view = ScreenView("detail", requireContext())
        Analytics.contextSubject.onNext(view)

        (activity as? DetailActivity)?.let {
            // The activity's floating action button shares the current article when clicked.
            val listener = View.OnClickListener { ShareHelper.shareArticle(view, articleId) }
            it.binding.filterFab.setOnClickListener(listener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the toolbar height to the top system bar inset plus the action bar size. A 72 px
        // inset and a 168 px action bar give 240 px. The insets are returned unconsumed.
        binding!!.root!!.setOnApplyWindowInsetsListener { _, insets ->
            val inset: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets?.getInsets(WindowInsets.Type.systemBars())?.top
            } else {
                insets?.systemWindowInsetTop
            }
            if (inset != null) {
                val value = TypedValue()
                if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
                {
                    val action_bar_size = TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
                    binding!!.toolbar!!.layoutParams.height = inset  + action_bar_size
                }
            }
            insets
        }

        // Makes the app bar as tall as the default display, so the header fills the screen until
        // the user scrolls.
        val layoutparams = binding!!.detailWebviewAppbar.layoutParams
        if (layoutparams != null) {
            val display = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size = Point()
            display.getSize(size)
            layoutparams.height = size!!.y
        }

        // verticalOffset is 0 when expanded and grows more negative as the bar collapses. With a
        // 200 px subtitle container, -150 hides the share button and -250 shows it.
        binding!!.detailWebviewAppbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                    val collapsingToolbarLayout = binding!!.detailSubtitleContainer
                    if (verticalOffset >= -collapsingToolbarLayout.height) {
                        expandToolbar()
                    } else {
                        if (!readerOpen) {
                            collapseToolbar()
                        }
                    }
                }
            )

        setHasOptionsMenu(true)

        // Must run before viewModel is first touched, because the Koin parameters read these
        // fields.
        articleId = arguments?.getString("id")
        providerId = arguments?.getString("providerId")

        val wv = binding!!.detailWebviewWv
        val settings = wv!!.settings
        settings.javaScriptEnabled = true
        // Both WebView clients receive this fragment.
        binding!!.detailWebviewWv.webChromeClient = FullscreenChromeClient(this)
        binding!!.detailWebviewWv.webViewClient = ArticleWebViewClient(
            this,
            requireActivity()
        )

        // Observed with the view lifecycle, so emissions stop when the view is destroyed and
        // binding!! is not reached after that.
        viewModel.news.observe(this.viewLifecycleOwner) {

            // Content reloads only on a URL change. For example, a bookmark update that keeps the
            // same URL just refreshes the header and menu.
            if (articleUrl != it.url) {
                articleUrl = it.url
                readerAvailable = it.readerable
                // With the reader setting on but the article not readerable, readerMode is false
                // and the web page loads.
                readerMode = readerSettings.isReaderEnabled() && readerAvailable
                refreshContent()
            }
            // Rebuilds the menu on every emission so the bookmark items follow the bookmarked
            // flag.
            requireActivity().invalidateOptionsMenu()
            binding!!.detailTitle.text = it.title
            binding!!.detailTitleIcon1.load(it.image) {
                crossfade(true)
                placeholder(R.drawable.ic_mountain)

            }
        }

        viewModel.provider.observe(this.viewLifecycleOwner) {
            // Prefixes the name with " - " so it can sit after the title.
            binding!!.detailSubtitle.text = " - ${it.name}"
            // The reader page names the provider, which may come after the reader content.
            if (readerMode) viewModel.readerable.value?.let { news -> ArticleHtmlObserver(this).onChanged(news) }
            binding!!.detailTitleIcon2.load(it.icon) {
                crossfade(true)
                placeholder(R.drawable.ic_mountain)
            }
        }
    }

    /**
     * Returns null when the host is not a DetailActivity.
     */
    internal fun expandToolbar() = (activity as? DetailActivity)?.let {
        it.binding.filterFab.hide()
    }

    internal fun collapseToolbar() = (activity as? DetailActivity)?.let {
        it.binding.filterFab.show()
    }

    /**
     * Clears every pending action, including a queued hide, then shows after 500 ms.
     */
    fun showDelayed() {
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed(BlockRunnable(showAction), 500)
    }

    fun refreshContent() {
        // Posted, not run inline, so the hide runs on a later main-thread pass after the new
        // content has started loading.
        mainHandler.post(BlockRunnable(hideAction))
        // Only the reader observer of the current content may draw: a toggle or a new article
        // drops the one added before.
        viewModel.readerable.removeObservers(this.viewLifecycleOwner)
        if (readerMode) {
            viewModel.readerable.observe(this.viewLifecycleOwner, ArticleHtmlObserver(this))
        }
        else binding!!.detailWebviewWv.loadUrl(articleUrl ?: "")
    }
}
