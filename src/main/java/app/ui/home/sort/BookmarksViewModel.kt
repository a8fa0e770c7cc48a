/*
 * Exposes bookmarked news and all providers as LiveData for the bookmarks screen; both update as
 * their Room tables change.
 */
package app.ui.home.sort

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.room.RoomSQLiteQuery
import app.data.news.dao.BookmarkedNewsCall
import app.data.news.dao.NewsDaoImpl
import app.news.model.News
import app.news.model.Provider
import fr.priveria.bikenews.data.db.AppDatabase

class BookmarksViewModel(db : AppDatabase) : ViewModel()
{
    val database : AppDatabase = db
    var bookmarks : LiveData<List<News>>
    var providers : LiveData<List<Provider>>
    init {
        // observes the bookmarked news through the invalidation tracker of the "news" table
        val newsDao = db.newsDao() as NewsDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE bookmarked = 1", 0)
        // Only changes to the news table trigger a re-run of the bookmark query, which is not
        // wrapped in a transaction.
        bookmarks = newsDao.database.invalidationTracker.createLiveData(arrayOf("news"), false, BookmarkedNewsCall(newsDao, query))
        providers = db.providerDao().observeProviders()
    }
}
