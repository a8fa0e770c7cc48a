/*
 * Registers the AppDatabase as a Koin single, so there is one instance per container. It also
 * defines a NewsSyncer builder that ignores the scope and the parameters.
 */
package app.di

import app.data.news.NewsSyncer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

val dataModule = module {

    single {
        database(get(), "chain-db")
    }

}

object LocalDataDefinition : Function2<Scope, DefinitionParameters, NewsSyncer> {

	override fun invoke(scope: Scope, params: DefinitionParameters): NewsSyncer {
		return NewsSyncer()
	}
}
