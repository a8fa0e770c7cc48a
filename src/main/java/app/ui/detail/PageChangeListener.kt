package app.ui.detail

import app.news.model.News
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
    private val host: DetailActivity,
    /**
     * The list of pages
     */
    private val pages: List<News>
) : ViewPager2.OnPageChangeCallback() {

    /**
     * @see [androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback.onPageSelected]
     */
    override fun onPageSelected(position: Int) {
        // analytics
        FirebaseAnalytics.getInstance(host.applicationContext)
            .logEvent("swipe", null)
    }
}
