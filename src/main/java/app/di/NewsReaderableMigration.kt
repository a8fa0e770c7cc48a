/*
 * A Room migration that adds a non-null readerable integer column to News. Existing rows get 0.
 */
package app.di

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class NewsReaderableMigration(startVersion: Int, endVersion: Int) :
	Migration(startVersion, endVersion) {

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE News ADD COLUMN readerable INTEGER DEFAULT 0 NOT NULL")
	}
}
