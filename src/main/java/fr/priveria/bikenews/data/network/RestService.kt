/*
 * Syncs providers and news from the backend into the local database. loadAll runs in order: it
 * fetches providers, keeps each provider's stored selection, replaces the stored provider set,
 * chooses the selected providers (optionally by device language), then fetches and saves their
 * news. getNews and putNewsView are single-item pass-throughs. Nothing catches errors, so network
 * or database failures reach the caller.
 */
package fr.priveria.bikenews.data.network

import android.annotation.SuppressLint
import android.content.Context
import androidx.preference.PreferenceManager
import app.data.news.NewsSyncer
import app.news.model.Provider
import app.news.util.SettingsPrefs
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.entity.APINews
import fr.priveria.chainapp.R
import fr.priveria.tools.ui.CustomApplication
import java.util.Locale

class RestService(
        private val ctx: Context,
        private val db: AppDatabase,
        private val dbMapper: NewsSyncer,
        private val prefsHelper: SettingsPrefs,
        private val service: RestInterface) {

    interface SimpleCallback<T> {
        fun onResponse(t: T?)
        fun onError(message: String)
    }

    /** Retrieves the providers, then the news of the selected ones. */
    @SuppressLint("CheckResult")
    suspend fun loadAll(): List<APINews> {

        val preview = prefsHelper
            .preferences
            .getBoolean(
                prefsHelper.context.getString(R.string.key_preferences_preview_providers), false)

        val apiProviders =
            service.getProviders(preview)

        // Uses Koin's AppDatabase only when the application context is a CustomApplication.
        // Otherwise dao is null, so the delete and insert are skipped and forbiddenIds is empty.
        // This local value shadows the constructor db, which is used again below.
        val db = ctx.applicationContext?.let {
            if (it is CustomApplication) {
                return@let it.getKoin().get<AppDatabase>()
            }
            return@let null
        }
        val dao = db?.providerDao()

        // Ids of stored providers the user deselected, matched against each API provider's code.
        // For example, if A is stored as selected and B as unselected, and the API returns A, B
        // and C, then B stays unselected while A and C come out selected.
        val forbiddenIds = dao
            ?.allProviders
            ?.filter { !it.selected }
            ?.map { it.id } ?: emptyList()
        val newProviders = apiProviders.map { apiProvider ->
            apiProvider.run {
                // Enabled means not forbidden
                val selected = !forbiddenIds.contains(apiProvider.code)
                // Construct Provider db entity from APIProvider
                Provider(
                    this.code,
                    this.name,
                    this.defaultImage,
                    this.icon,
                    this.locale,
                    selected,
                    this.baseUrl)
            }
        }

        // Delete removed providers
        val removedProviders = dao
            ?.allProviders
            ?.filter { !newProviders.contains(it) } ?: emptyList()
        // A stored provider is deleted when no new provider equals it, so a change in any field
        // that equality compares causes it to be removed and then reinserted.
        dao?.delete(*removedProviders.toTypedArray())

        // (Re)insert providers
        dao?.insert(*newProviders.toTypedArray())

        // Filter Providers locale
        val excludeLocales = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(
            ctx.getString(R.string.key_preferences_exclude_locales),
            false)

        // Reads through the constructor's db, not the Koin one above.
        val selectedProviders = this.db.providerDao().allProviders
            .filter { it.selected }
            .filter {
                // With excludeLocales on, keeps only providers whose locale equals the device
                // language code, such as "fr". With it off, keeps all of them.
                if (excludeLocales) {
                    return@filter !excludeLocales || it.locale == Locale.getDefault().language
                }
                return@filter true
            }
            .map { it.id }

        // Always requests page 1 with a limit of 50.
        val apiNewsList =
            service.getNews(1, 50, selectedProviders)

        dbMapper.saveNews(ctx, apiNewsList)

        return apiNewsList
    }

    // Get single news on demand
    @SuppressLint("CheckResult")
    suspend fun getNews(id: String?): APINews? {
        if (id == null) {
            return null
        }
        val apiNews =
            service.getNews(id)

        dbMapper.saveNews(ctx, listOf(apiNews))
        return apiNews
    }

    @SuppressLint("CheckResult")
    suspend fun putNewsView(id: String?): Any {
        return service.putNewsView(id)
    }

    companion object {
        private const val NB_ITEMS = 30
        private val TAG = "TAG-" + RestService::class.java.simpleName
    }
}
