package app.di

import org.koin.dsl.module

val dataModule = module {

    single {
        database(get(), "chain-db")
    }

}
