/*
 * Loads, once at creation, the list of news for a detail pager: either the bookmarked items, or
 * the news of the selected providers, newest first. It reads the database on the IO dispatcher and
 * publishes the result through the news LiveData for the UI to observe.
 */
package app.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news.model.News
import app.news.util.SettingsPrefs
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.chainapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class DetailPagerViewModel(
        private val filter: String?,
        private val db: AppDatabase,
        private val prefHelper: SettingsPrefs
) : ViewModel() {

    val news: MutableLiveData<List<News>> by lazy { MutableLiveData<List<News>>() }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the exact value "bookmark" selects bookmarks; any other filter, including null,
            // takes the provider path.
            if (filter == "bookmark") {
                val bookmarkedNews = db.newsDao().getBookmarkedNews()
                // postValue is used because this runs off the main thread.
                news.postValue(bookmarkedNews)
            } else {
                // Get Providers and news on a join query
                val providers = db.providerDao().getAll()
                // The setting defaults to false when it has never been stored.
                val excludeLocales = prefHelper.preferences.getBoolean(
                        prefHelper.context.getString(R.string.key_preferences_exclude_locales), false)
                val providersList = providers
                        .filter { it.provider.selected } // only show selected providers
                        .filter {
                            // For example, with the setting on and a device language of "fr", only
                            // providers whose locale is "fr" are kept.
                            if (excludeLocales) {
                                it.provider.locale == Locale.getDefault().language
                            } else { true }
                        }
                        .flatMap { it.news }
                        .sortedWith(NewsDateComparator())
                news.postValue(providersList)
            }
        }
    }
}
