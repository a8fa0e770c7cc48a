/*
 * Creates the SourcesViewModel from the database and REST service singletons. Koin must hold both,
 * so the data and network modules are required.
 */
package app.di

import app.ui.home.sources.SourcesViewModel
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SyncRepositoryDefinition : Function2<Scope, DefinitionParameters, SourcesViewModel> {

	override fun invoke(scope: Scope, params: DefinitionParameters): SourcesViewModel {
		return SourcesViewModel(scope.get(AppDatabase::class, null, null),
			scope.get(RestService::class, null, null))
	}
}
