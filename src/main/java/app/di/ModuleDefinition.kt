/*
 * Registers the app's Koin definitions in three groups, picked by the integer passed to the
 * constructor. Each group maps a type to a definition object that builds it. Singles are shared
 * per container. View models are bound to their owner's lifecycle. Definitions look up their
 * dependencies by type only when an instance is requested. The groups therefore depend on each
 * other: the network group's RestService needs AppDatabase, NewsSyncer and SettingsPrefs from the
 * data group.
 */
package app.di

import app.data.news.NewsSyncer
import app.news.util.RemoteConfigManager
import app.news.util.SettingsPrefs
import app.ui.detail.DetailPagerViewModel
import app.ui.detail.DetailViewModel
import app.ui.home.feed.viewmodel.FeedViewModel
import app.ui.home.notifications.NotificationsViewModel
import app.ui.home.sort.BookmarksViewModel
import app.ui.home.sources.SourcesViewModel
import com.google.gson.Gson
import com.google.gson.TypeAdapterFactory
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestInterface
import fr.priveria.bikenews.data.network.RestService
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Fills a Koin module with the definitions selected by id
class ModuleDefinition(private val id: Int) : Function1<Module, Unit> {

	/**
	 * The ids are fixed: 2 is data, 1 is view models, 0 is network. An id outside 0 to 2 matches
	 * no branch and leaves the module empty.
	 */
	companion object {

		val dataConfig: ModuleDefinition = ModuleDefinition(2)
		val repositoryConfig: ModuleDefinition = ModuleDefinition(1)
		val networkConfig: ModuleDefinition = ModuleDefinition(0)
	}

	override fun invoke(module: Module) {
		when(id) {
			0 -> {

				// Gson gets this factory as its TypeAdapterFactory, so every response goes through
				// the unwrapping adapter.
				module.single<TypeAdapterFactory>(definition = ResponseAdapterFactoryDefinition)

				module.single<Gson>(definition = GsonDefinition)

				module.single<OkHttpClient>(definition = OkHttpClientDefinition)

				module.single<RestInterface>(definition = RestInterfaceDefinition)

				module.single<RestService>(definition = RestServiceDefinition)
			}

			1 -> {

				// Each view model is built by its own definition object. The object's name does
				// not have to match the type it returns.
				module.viewModel<FeedViewModel>(definition = NewsRepositoryDefinition)

				module.viewModel<BookmarksViewModel>(definition = LocalDataSourceDefinition)

				module.viewModel<SourcesViewModel>(definition = SyncRepositoryDefinition)

				module.viewModel<NotificationsViewModel>(definition = UseCaseDefinition)

				module.viewModel<DetailViewModel>(definition = NewsQueryDefinition)

				module.viewModel<DetailPagerViewModel>(definition = ProviderQueryDefinition)
			}

			2 -> {

				// These singles back the database, sync, remote config and settings dependencies
				// that the network and view-model definitions request.
				module.single<AppDatabase>(definition = DatabaseDefinition)

				module.single<NewsSyncer>(definition = LocalDataDefinition)

				module.single<RemoteConfigManager>(definition = PreferencesDefinition)

				module.single<SettingsPrefs>(definition = ContextStoreDefinition)
			}
		}
	}
}
