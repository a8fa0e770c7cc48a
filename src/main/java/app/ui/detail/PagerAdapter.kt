package app.ui.detail

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import fr.priveria.bikenews.ui.detail.DetailActivity

/**
 * Adapter for the [ViewPager2] of the detail screen.
 */
class PagerAdapter(
    activity: FragmentActivity,
    /**
     * The pager's host in [DetailActivity]
     */
    host: DetailActivity.PagerHost,
    /**
     * The list of pages
     */
    private val items: List<Int?>
) : FragmentStateAdapter(activity) {

    /**
     * @see [androidx.viewpager2.adapter.FragmentStateAdapter.getItemCount]
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
