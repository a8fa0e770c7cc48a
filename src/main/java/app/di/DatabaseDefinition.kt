/*
 * Builds the Room AppDatabase from the application context and exposes it as a Koin definition
 * function.
 */
package app.di

import android.content.Context
import androidx.room.Room
import fr.priveria.bikenews.data.db.AppDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DatabaseDefinition : Function2<Scope, DefinitionParameters, AppDatabase> {

	override fun invoke(scope: Scope, params: DefinitionParameters): AppDatabase {
		return database(scope.get(Context::class, null, null), "chain-db")
	}
}

/**
 * logName is handed to Room as the database name, so callers must pass the same value to reach the
 * same data. Both callers pass "chain-db".
 */
fun database(context: Context, logName: String): AppDatabase {
    val builder = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, logName)
            .addMigrations(NewsReaderableMigration(1, 2), ProviderBaseUrlMigration(2, 3))
    return builder.build()

}
