/*
 * Room database at schema version 1, without schema export, storing LogEntity rows reached through
 * LogDao.
 */
package ch.clx.map.logging.databasestorage

import androidx.room.Database
import androidx.room.RoomDatabase
import ch.app.LogDao
import ch.app.LogEntity

@Database(
    entities = [LogEntity::class],
    version = 1,
    exportSchema = false
)
abstract class LogsDatabase: RoomDatabase() {
    abstract fun logDao(): LogDao
}
