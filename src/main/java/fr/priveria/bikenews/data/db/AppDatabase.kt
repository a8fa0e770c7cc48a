package fr.priveria.bikenews.data.db

import androidx.room.RoomDatabase
import app.news.core.data.db.dao.NewsDao
import app.news.core.data.db.dao.ProviderDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun newsDao(): NewsDao

    /**
     * Provider DAO; RestService reads and rewrites provider selection through it.
     */
    abstract fun newsSorter(): ProviderDao
}
