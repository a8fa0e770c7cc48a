/*
 * Builds the RestService singleton from Koin-resolved dependencies: the database, syncer, settings
 * and RestInterface. RestInterface in turn needs the OkHttpClient and Gson.
 */
package app.di

import android.content.Context
import app.data.news.NewsSyncer
import app.news.util.SettingsPrefs
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestInterface
import fr.priveria.bikenews.data.network.RestService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RestServiceDefinition : Function2<Scope, DefinitionParameters, RestService> {

	override fun invoke(scope: Scope, params: DefinitionParameters): RestService {
		val context: Context = scope.get(Context::class, null, null)
		val rest: RestInterface = scope.get(RestInterface::class, null, null)
		// It passes the application context rather than the resolved Context, so the long-lived
		// service never holds a shorter-lived context.
		return RestService(
			context.applicationContext,
			scope.get(AppDatabase::class, null, null),
			scope.get(NewsSyncer::class, null, null),
			scope.get(SettingsPrefs::class, null, null),
			rest
		)
	}
}
