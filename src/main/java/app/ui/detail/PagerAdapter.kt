/*
 * Backs the detail pager with one ArticleFragment per News item, in list order. Each fragment gets
 * the item's id and provider in its arguments under "id" and "providerId".
 */
package app.ui.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.news.model.News
import fr.priveria.bikenews.ui.detail.DetailActivity

/**
 * Adapter for the [ViewPager2] of the detail screen.
 */
class PagerAdapter(
    /**
     * The pager's host in [DetailActivity]
     */
    host: DetailActivity,
    /**
     * The list of pages
     */
    private val items: List<News>
) : FragmentStateAdapter(host) {

    /**
     * @see [androidx.viewpager2.adapter.FragmentStateAdapter.getItemCount]
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * @see [androidx.viewpager2.adapter.FragmentStateAdapter.createFragment]
     */
    override fun createFragment(position: Int): Fragment {
        // The list is read when each page is created, so it must hold an item for every position
        // below getItemCount.
        return ArticleFragment().apply {
            arguments = bundleOf("id" to items[position].id, "providerId" to items[position].provider)
        }
    }

}
