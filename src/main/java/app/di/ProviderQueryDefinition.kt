package app.di

import app.news.util.SettingsPrefs
import app.ui.detail.DetailPagerViewModel
import fr.priveria.bikenews.data.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProviderQueryDefinition : Function2<Scope, DefinitionParameters, DetailPagerViewModel> {

	override fun invoke(scope: Scope, params: DefinitionParameters): DetailPagerViewModel {
		// The caller must pass one parameter, a String or null; only the first is read.
		val (first: String?) = params
		return DetailPagerViewModel(first, scope.get(AppDatabase::class, null, null),
			scope.get(SettingsPrefs::class, null, null))
	}
}
