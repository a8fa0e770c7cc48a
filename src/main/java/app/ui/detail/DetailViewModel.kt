/*
 * Backs the screen for a single news item. The news item and its provider are exposed as LiveData
 * observed from the database. On creation, the view model asks for providers to be loaded, then
 * works in the background. There it re-reads the item and fetches the reader version from the REST
 * service, but only when the reader setting is on and the item is marked readerable. It also
 * reports a view of the item to the service. The bookmark methods change the stored flag on the IO
 * dispatcher.
 */
package app.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.model.News
import app.news.model.Provider
import app.news.util.SettingsPrefs
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestService
import fr.priveria.bikenews.data.network.entity.APINews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailViewModel(private val id: String,
                      private val pId : String,
                      private val db: AppDatabase,
                      private val service: RestService,
                      private val prefHelper: SettingsPrefs
): ViewModel() {

    var news: LiveData<News> = db.newsDao().observeNewsById(id)

    /**
     * This init block runs after news is set up and before provider is set up, because Kotlin runs
     * initializers in the order they are declared.
     */
    init {
        db.providerDao().loadProviders()
    }

    var provider: LiveData<Provider> = db.providerDao().observeProvider(pId)

    /**
     * This LiveData is set only when a reader version was fetched, so observers get no value
     * otherwise.
     */
    val readerable: MutableLiveData<APINews> by lazy { MutableLiveData<APINews>() }

    /**
     * Marks that the background fetch is running. It is cleared when the fetch ends.
     */
    private var loading : Boolean = false

    init {
        if (!loading) {
            loading = true
            viewModelScope.launch(Dispatchers.IO) {
                val newsData = db.newsDao().getNewsById(id)
                if (prefHelper.isReaderEnabled()
                        && newsData != null && newsData.readerable) {
                    val apiNews = service.getNews(id)
                    if (apiNews != null) readerable.postValue(apiNews)
                }
                // The view is reported whether or not the reader version was requested.
                service.putNewsView(id)
                loading = false
            }
        }
    }

    /**
     * The write runs on IO. Any update reaches the screen only through the news LiveData observed
     * above.
     */
    fun addBookmark(newsId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            db.newsDao().setBookmarked(newsId, true)
        }
    }

    fun removeBookmark(newsId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            db.newsDao().setBookmarked(newsId, false)
        }
    }
}
