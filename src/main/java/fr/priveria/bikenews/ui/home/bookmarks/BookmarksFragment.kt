/*
 * Shows bookmarked news by reusing the feed screen's list, scroll and refresh setup, but takes its
 * data from a bookmarks view model and sorts the bookmarks with NewsComparator. The inherited
 * onViewCreated builds the adapter from isBookmarkMode, which is true here, and then calls
 * observeNews.
 */
package fr.priveria.bikenews.ui.home.bookmarks

import androidx.lifecycle.Observer
import app.analytics.Analytics
import app.property.screen.ScreenView
import app.ui.home.sort.BookmarksViewModel
import app.ui.home.sort.NewsComparator
import app.ui.source.NewsAdapter
import fr.priveria.bikenews.ui.home.feed.FeedFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarksFragment : FeedFragment() {

    private val bookmarksViewModel: BookmarksViewModel by viewModel()

    private var bookmarkMode: Boolean = true

    /**
     * Replaces the feed observer entirely, so the feed's provider selection and locale filters do
     * not apply to bookmarks.
     */
    override fun observeNews() {

        bookmarksViewModel.providers.observe(viewLifecycleOwner, Observer {
            (binding.list.adapter as? NewsAdapter)?.updateProviders(it)
        })

        bookmarksViewModel.bookmarks.observe(viewLifecycleOwner, Observer {
            updateEmptyState(it)
            (binding.list.adapter as? NewsAdapter)?.submitList(it.sortedWith(NewsComparator()))
        })
    }

    override fun refresh() {
        val screen = ScreenView("bookmarks", requireContext())
        Analytics.contextSubject.onNext(screen)
    }

    override fun isBookmarkMode(): Boolean {
        return bookmarkMode
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
