package app.data.news.dao

import androidx.lifecycle.LiveData
import app.news.model.News

/**
 * DAO calls on the News table, implemented by NewsDaoImpl.
 */
interface NewsFilter {
    fun observeNewsById(id: String): LiveData<News>

    @Throws(Exception::class)
    fun getNewsById(id: String): News?

    fun getBookmarkedNews(): List<News>

    fun setBookmarked(id: String, bookmarked: Boolean)
}
