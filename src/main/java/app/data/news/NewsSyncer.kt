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
        // db is null when the application is not a CustomApplication, and then nothing below is
        // saved.
        val db = ((context
            .applicationContext as? CustomApplication)
            ?.let {
                it.getKoinApplication()
                    .a.a()
                    .a<AppDatabase>(AppDatabase::class, null, null)
            })

        // These ids keep the bookmark flag on news that is inserted again. The list is empty when
        // db is null.
        val bookm = (db?.newsDao() as NewsDaoImpl?)?.bookmarkedNews?.map { it.id }.orEmpty()
        // Hidden news gets both flags false, since these rows are only deleted.
        val hiddenNews = news.filter { it.getHidden() == true }.map { n1 -> News(n1.getId(), n1.getTitle(), n1.getImage(), n1.getUrl(), n1.getProvider(), n1.getExtract() ?: "", n1.getPubdate(), false, false, n1.getReaderable() ?: false) }
        // Hidden and visible news come from opposite filters, so no id is both deleted and
        // inserted.
        val newsToInsert = news.filter { it.getHidden() != true }.map { n1 -> News(n1.getId(), n1.getTitle(), n1.getImage(), n1.getUrl(), n1.getProvider(), n1.getExtract() ?: "", n1.getPubdate(), false, bookm.contains(n1.getId()), n1.getReaderable() ?: false) }

        db?.let {
            // runs the sync task inside a database transaction
            val task = NewsSyncTask(it, hiddenNews, newsToInsert)
            it.c()
            try
            {
                task.run()
                it.j()
            } finally
            {
                it.f()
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
                // This gives midnight seven days ago in local time. A run at any hour on the 15th
                // gives the 8th at 00:00:00.000.
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                calendar.add(Calendar.DAY_OF_YEAR, -7)
                TimeAgo.dateFormat.format(calendar.time)
            } catch (ex: Exception)
            {
                ex.printStackTrace()
                // If formatting fails, the date cutoff is skipped, but hidden news is still
                // removed and new news still inserted.
                null
            }

            date?.let {
                // deletes the news published before the computed date
                val newsDao = database.newsDao() as NewsDaoImpl
                newsDao.database.b()
                val statement = newsDao.deleteOlderStatement.a()
                // The formatted date fills the first placeholder of the delete statement.
                statement.a.bindString(1, it)
                newsDao.database.c()
                try
                {
                    statement.a()
                    newsDao.database.j()
                } finally
                {
                    newsDao.database.f()
                    newsDao.deleteOlderStatement.d(statement)
                }
            }
            hiddenNews.forEach {
                // deletes each hidden news in its own transaction
                val newsDao = database.newsDao() as NewsDaoImpl
                newsDao.database.b()
                newsDao.database.c()
                try
                {
                    val adapter = newsDao.deletionAdapter
                    val statement = adapter.a()
                    try
                    {
                        // The statement is released even when binding or running it throws.
                        adapter.e(statement, it)
                        statement.a()
                    } finally
                    {
                        adapter.d(statement)
                    }
                    newsDao.database.j()
                } finally
                {
                    newsDao.database.f()
                }
            }
            val newsDao = database.newsDao() as NewsDaoImpl
            // Insertion runs after the cutoff delete, so fetched news older than a week is still
            // stored.
            val newsArray = newsToInsert.toTypedArray()
            newsDao.database.b()
            newsDao.database.c()
            try
            {
                newsDao.insertionAdapter.f(newsArray)
                newsDao.database.j()
            } finally
            {
                newsDao.database.f()
            }
        }
    }
}
