/*
 * Supplies the home feed with providers and their news, and refreshes them from the network. A
 * LiveData built on Room's invalidation tracker re-runs the provider query whenever the News or
 * provider table changes. loadData runs once at construction and again on demand. It runs the
 * remote load on the IO dispatcher while the loading LiveData reports progress.
 */
package app.ui.home.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.RoomSQLiteQuery
import app.data.news.dao.ProviderDaoImpl
import app.data.news.dao.ProviderWithNewsCall
import app.news.model.NewsProvider
import app.ui.home.BaseViewModel
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedViewModel(db : AppDatabase, apiService : RestService) : BaseViewModel()
{
    private val database : AppDatabase = db
    private val service = apiService
    private val message = MutableLiveData<String>()
    var feed : LiveData<List<NewsProvider>>
    private val statusLazy by lazy { MutableLiveData<Boolean>() }

    fun getLoading() : MutableLiveData<Boolean>
    {
        return statusLazy
    }

    private var loadStarted = false

    init
    {
        message.value = "This is home Fragment"
        // observes the providers with their news through the invalidation tracker
        val providerDao = db.providerDao() as ProviderDaoImpl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM provider", 0)
        // The true argument runs the query inside a transaction.
        feed = providerDao.database.invalidationTracker.createLiveData(arrayOf("News", "provider"), true, ProviderWithNewsCall(providerDao, query))
        db.providerDao().observeProviders()

        loadData()
    }



    fun loadData()
    {
        // A call made while a load is still running returns at once; the flag clears only after
        // loadAll returns.
        if (loadStarted) return
        loadStarted = true
        viewModelScope.launch(Dispatchers.IO) {

            getLoading().postValue(true)
            service.loadAll()
            getLoading().postValue(false)
            loadStarted = false
        }
    }
}
