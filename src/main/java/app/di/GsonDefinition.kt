/*
 * Builds the shared Gson instance and registers on it whatever TypeAdapterFactory Koin provides.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GsonDefinition : Function2<Scope, DefinitionParameters, Gson> {
	
	override fun invoke(scope: Scope, params: DefinitionParameters): Gson {
		// Koin resolves this by type, so a TypeAdapterFactory definition must be loaded or
		// creation fails.
		val responseUnwrapFactory: TypeAdapterFactory = scope.get(TypeAdapterFactory::class, null, null)
		return GsonBuilder()
			.registerTypeAdapterFactory(responseUnwrapFactory)
			.create()
	}
}
