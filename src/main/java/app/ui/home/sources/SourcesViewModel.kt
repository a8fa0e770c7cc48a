/*
 * Exposes the provider list for the sources screen and starts one remote refresh when the
 * ViewModel is built. The refresh runs on the IO dispatcher in viewModelScope, so it is cancelled
 * when the ViewModel is cleared. lazyStatus is true while the refresh runs.
 */
package app.ui.home.sources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.model.Provider
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SourcesViewModel(db : AppDatabase, apiService : RestService) : ViewModel()
{
    val database : AppDatabase = db
    val service = apiService
    val message = MutableLiveData<String>()
    var notices : LiveData<List<Provider>>
    val lazyStatus by lazy { MutableLiveData<Boolean>() }

    private var loadStarted = false

    init
    {
        message.value = "This is home Fragment"
        notices = db.providerDao().observeProviders()

        if (!loadStarted) {
            loadStarted = true
            viewModelScope.launch(Dispatchers.IO) {

                // postValue is used because this block runs off the main thread.
                lazyStatus.postValue(true)
                service.loadAll()
                lazyStatus.postValue(false)
                loadStarted = false
            }
        }
    }
}
