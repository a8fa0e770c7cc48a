package app.di

import android.content.Context
import androidx.room.Room
import fr.priveria.bikenews.data.db.AppDatabase

fun database(context: Context, logName: String): AppDatabase {
    val builder = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, logName)
            .addMigrations(Migration1To2(1, 2), Migration2To3(2, 3))
    return builder.build()

}
