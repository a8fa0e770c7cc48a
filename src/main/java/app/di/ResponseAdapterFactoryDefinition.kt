/*
 * Returns a new ResponseUnwrapFactory. The definition is registered as a single, so one instance
 * is shared.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ResponseAdapterFactoryDefinition : Function2<Scope, DefinitionParameters, ResponseUnwrapFactory> {

	override fun invoke(scope: Scope, params: DefinitionParameters): ResponseUnwrapFactory {
		return ResponseUnwrapFactory()
	}
}
