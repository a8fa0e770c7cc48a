/*
 * Declares data access on news providers: one-shot reads that may throw, LiveData streams that
 * push changes to observers, a selection toggle by id, and vararg insert and delete.
 */
package app.data.news.dao

import androidx.lifecycle.LiveData
import app.news.model.NewsProvider
import app.news.model.Provider

/**
 * DAO calls on the Provider table, implemented by ProviderDaoImpl.
 */
interface NewsSorter {
    @Throws(Exception::class)
    fun getAll(): List<NewsProvider>

    val allProviders: List<Provider>

    fun observeProviders(): LiveData<List<Provider>>

    fun observeProvider(id: String): LiveData<Provider>

    fun loadProviders(): LiveData<List<Provider>>

    /**
     * Argument order is the selected flag first, then the id.
     */
    fun updateSelected(selected: Boolean, id: String)

    fun insert(vararg providers: Provider)

    fun delete(vararg providers: Provider)
}
