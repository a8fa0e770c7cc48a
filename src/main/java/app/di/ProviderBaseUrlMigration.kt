/*
 * A Room migration that adds a nullable baseUrl text column to Provider. Existing rows read as
 * null.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ProviderBaseUrlMigration(startVersion: Int, endVersion: Int) :
		Migration(startVersion, endVersion) {

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE Provider ADD COLUMN baseUrl TEXT")
	}
}
