/*
 * Stores a batch of API news items in the local database. saveNews gets the database from the
 * application's Koin container and reads which ids are bookmarked. It splits the batch into hidden
 * items and items to keep, then runs NewsSyncTask inside one outer transaction. The task deletes
 * items older than a week, deletes each hidden item, and inserts the rest through the generated
 * DAO's shared statements and adapters.
 */
package app.data.news

import android.content.Context
import app.data.news.dao.NewsDaoImpl
import app.news.model.News
import app.news.util.TimeAgo
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.entity.APINews
import fr.priveria.tools.ui.CustomApplication
import java.util.Calendar
import java.util.Locale

class NewsSyncer
{
    fun saveNews(context: Context, news: List<APINews>)
    {
        // db is null when the application context is not a CustomApplication; every later step
        // then reads and writes nothing.
        val db = ((context
            .applicationContext as? CustomApplication)
            ?.let {
                it.getKoin().get<AppDatabase>()
            })

        val bookmarkedIds = db?.newsDao()?.getBookmarkedNews()?.map { it.id }.orEmpty()
        // hidden == true here and hidden != true below split the batch with no overlap, so an item
        // whose hidden is null is kept.
        val hiddenNews = news.filter { it.hidden == true }.map { apiNews -> News(apiNews.id, apiNews.title, apiNews.image, apiNews.url, apiNews.provider, apiNews.extract ?: "", apiNews.pubdate, false, false, apiNews.readerable ?: false) }
        // An id found in bookmarkedIds is rebuilt with bookmarked true, so its bookmark survives
        // the sync.
        val newsToInsert = news.filter { it.hidden != true }.map { apiNews -> News(apiNews.id, apiNews.title, apiNews.image, apiNews.url, apiNews.provider, apiNews.extract ?: "", apiNews.pubdate, false, bookmarkedIds.contains(apiNews.id), apiNews.readerable ?: false) }

        db?.let {
            // runs the sync task inside a database transaction
            val task = NewsSyncTask(it, hiddenNews, newsToInsert)
            // The task's own begin/end pairs nest inside this one, so nothing it writes is
            // committed before this endTransaction; if run throws, setTransactionSuccessful is
            // skipped and the whole sync rolls back.
            it.beginTransaction()
            try
            {
                task.run()
                it.setTransactionSuccessful()
            } finally
            {
                it.endTransaction()
            }
        }
        return
    }

    class NewsSyncTask(
        val database : AppDatabase,
        val hiddenNews: List<News>,
        val newsToInsert: List<News>)
        : Runnable
    {
        override fun run()
        {
            val date : String?
            date = try
            {
                // This gives midnight seven days ago in local time, written in UTC. A run at any
                // hour on the 15th at UTC+2 gives the 7th at 22:00:00.000Z.
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // Calendar.add rolls across month and year borders: from the 3rd of January it
                // lands on the 27th of December of the year before.
                calendar.add(Calendar.DAY_OF_YEAR, -7)
                TimeAgo.dateFormat.format(calendar.time)
            } catch (ex: Exception)
            {
                ex.printStackTrace()
                // A null date skips only the age-based delete; hidden items are still removed and
                // the rest inserted.
                null
            }

            date?.let {
                // deletes the news published before the computed date
                val newsDao = database.newsDao() as NewsDaoImpl
                newsDao.database.assertNotSuspendingTransaction()
                // The shared statement is released in the finally below, so it goes back for reuse
                // even if the update throws; index 1 binds its first placeholder.
                val statement = newsDao.deleteOldStatement.acquire()
                statement.bindString(1, it)
                newsDao.database.beginTransaction()
                try
                {
                    statement.executeUpdateDelete()
                    newsDao.database.setTransactionSuccessful()
                } finally
                {
                    newsDao.database.endTransaction()
                    newsDao.deleteOldStatement.release(statement)
                }
            }
            hiddenNews.forEach {
                // deletes each hidden news in its own transaction
                val newsDao = database.newsDao() as NewsDaoImpl
                newsDao.database.assertNotSuspendingTransaction()
                newsDao.database.beginTransaction()
                try
                {
                    val adapter = newsDao.deleteAdapter
                    // handle binds and runs the statement, and releases it even when that throws.
                    adapter.handle(it)
                    newsDao.database.setTransactionSuccessful()
                } finally
                {
                    newsDao.database.endTransaction()
                }
            }
            val newsDao = database.newsDao() as NewsDaoImpl
            val newsArray = newsToInsert.toTypedArray()
            newsDao.database.assertNotSuspendingTransaction()
            newsDao.database.beginTransaction()
            try
            {
                newsDao.insertionAdapter.insert(newsArray)
                newsDao.database.setTransactionSuccessful()
            } finally
            {
                newsDao.database.endTransaction()
            }
        }
    }
}
