/*
 * Creates the FeedViewModel from the AppDatabase and RestService singletons. It ignores any
 * parameters the caller passes.
 */
package app.di

import app.ui.home.feed.viewmodel.FeedViewModel
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.bikenews.data.network.RestService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewsRepositoryDefinition : Function2<Scope, DefinitionParameters, FeedViewModel> {

	override fun invoke(scope: Scope, params: DefinitionParameters): FeedViewModel {
		return FeedViewModel(scope.get(AppDatabase::class, null, null),
			scope.get(RestService::class, null, null))
	}
}
