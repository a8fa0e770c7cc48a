package app.di

import app.util.PointStore
import org.koin.core.module.Module
import org.koin.dsl.module

val preferencesModule: Module = module {

    factory {
        PointStore()
    }
}
