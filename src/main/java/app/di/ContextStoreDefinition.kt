package app.di

import app.news.util.App
import app.news.util.SettingsPrefs
import org.koin.dsl.module

val contextModule = module {

    single {
        App()
    }

    factory {
        SettingsPrefs(get())
    }
}
