/*
 * Builds three Koin modules (data, repository and network), each filled by the ModuleDefinition
 * instance that lists its definitions.
 */
package app.di

import org.koin.dsl.module

object AppModules {

	val dataModule = module(moduleDeclaration = ModuleDefinition.dataConfig)

	val repositoryModule = module(moduleDeclaration = ModuleDefinition.repositoryConfig)

	val networkModule = module(moduleDeclaration = ModuleDefinition.networkConfig)
}
