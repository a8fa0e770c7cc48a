/*
 * Koin definition function that creates a new RemoteConfigManager on each call, ignoring both the
 * scope and the parameters.
 */
package app.di

import app.news.util.RemoteConfigManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreferencesDefinition : Function2<Scope, DefinitionParameters, RemoteConfigManager> {

	override fun invoke(scope: Scope, params: DefinitionParameters): RemoteConfigManager {
		return RemoteConfigManager()
	}
}
