/*
 * Provides SettingsPrefs built from the Context that Koin supplies. It does so twice: as a factory
 * in contextModule, which gives a new instance per request, and as a standalone definition
 * function.
 */
package app.di

import android.content.Context
import app.news.util.SettingsPrefs
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

val contextModule = module {

    factory {
        SettingsPrefs(get())
    }
}

object ContextStoreDefinition : Function2<Scope, DefinitionParameters, SettingsPrefs> {

	override fun invoke(scope: Scope, params: DefinitionParameters): SettingsPrefs {
		return SettingsPrefs(scope.get(Context::class, null, null))
	}
}
