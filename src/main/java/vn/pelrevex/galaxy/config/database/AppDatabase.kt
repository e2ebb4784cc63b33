/*
 * Declares the Room database with three DAOs and its type converters, and keeps one process-wide
 * instance that is built on the first request.
 */
package vn.pelrevex.galaxy.config.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import vn.pelrevex.data.database.Converters
import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.data.database.entity.LastLoginDao
import vn.pelrevex.data.database.entity.LastNotice
import vn.pelrevex.data.database.entity.LastNoticeDao
import vn.pelrevex.data.database.entity.Plant
import vn.pelrevex.data.database.entity.PlantDao

/**
 * The app's Room database: saved logins, notices already read, and the leftover plant table.
 */
@Database(entities = [LastLogin::class, LastNotice::class, Plant::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun plantDao(): PlantDao
    abstract fun lastLoginDao(): LastLoginDao
    abstract fun lastNoticeDao(): LastNoticeDao

    companion object {
        private const val DATABASE_NAME = "app-db"

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // Double-checked locking: once the instance is set, the volatile read skips the lock.
            // The second check inside the lock stops two threads that both saw null from building
            // two databases.
            return instance ?: synchronized(this) {
                // The database file is named app-db. Only the context from the first caller is
                // used to build it; later contexts are ignored.
                instance ?: Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
                    .also { instance = it }
            }
        }
    }
}
