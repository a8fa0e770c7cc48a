/*
 * Room database declaration with two DAO getters: newsDao returns NewsFilter and providerDao
 * returns NewsSorter.
 */
package fr.priveria.bikenews.data.db

import androidx.room.RoomDatabase
import app.data.news.dao.NewsFilter
import app.data.news.dao.NewsSorter

abstract class AppDatabase : RoomDatabase() {
    abstract fun newsDao(): NewsFilter

    abstract fun providerDao(): NewsSorter
}
