package app.ui.detail

import com.google.firebase.analytics.FirebaseAnalytics
import fr.priveria.bikenews.ui.detail.DetailActivity
import androidx.viewpager2.widget.ViewPager2

/**
 * Callback for page changes of the detail pager.
 * Logs a swipe event to analytics.
 *
 */
class PageChangeListener(
    /**
     * The pager's host in [DetailActivity]
     */
    private val host: DetailActivity.PagerHost,
    /**
     * The list of pages
     */
    private val pages: List<Int?>
) : ViewPager2.e() {

    /**
     * @see [androidx.viewpager2.widget.ViewPager2.e.c]
     */
    override fun c(position: Int) {
        // analytics
        FirebaseAnalytics.getInstance(host.context.applicationContext)
            .logEvent("swipe", null)
    }
}
