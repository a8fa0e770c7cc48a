/*
 * Creates the BookmarksViewModel from the AppDatabase that Koin resolves, ignoring any parameters
 * the caller passes.
 */
package app.di

import app.ui.home.sort.BookmarksViewModel
import fr.priveria.bikenews.data.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalDataSourceDefinition : Function2<Scope, DefinitionParameters, BookmarksViewModel> {

	override fun invoke(scope: Scope, params: DefinitionParameters): BookmarksViewModel {
		return BookmarksViewModel(scope.get(AppDatabase::class, null, null))
	}
}
