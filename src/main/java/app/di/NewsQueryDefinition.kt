/*
 * Builds a DetailViewModel from two caller parameters plus the database, REST service and settings
 * resolved from Koin.
 */
package app.di

import app.news.util.SettingsPrefs
import app.ui.detail.DetailViewModel
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewsQueryDefinition : Function2<Scope, DefinitionParameters, DetailViewModel> {

	override fun invoke(scope: Scope, params: DefinitionParameters): DetailViewModel {
		// Destructuring reads positional parameters 0 and 1 as non-null Strings. The caller must
		// pass both, in this order.
		val (first: String, second: String) = params
		return DetailViewModel(first, second, scope.get(AppDatabase::class, null, null),
			scope.get(RestService::class, null, null),
			scope.get(SettingsPrefs::class, null, null))
	}
}
