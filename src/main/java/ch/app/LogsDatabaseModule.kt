/*
 * Gives Hilt one application-wide Room LogsDatabase and derives the log DAO from it, so every
 * injection shares a single database.
 */
package ch.app

import android.content.Context
import androidx.room.Room
import ch.clx.map.logging.databasestorage.LogsDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LogsDatabaseModule {

    private const val DATABASE_NAME = "ELSDB"

    @Singleton
    @Provides
    fun provideLogsDatabase(@ApplicationContext context: Context): LogsDatabase {
        // The application context is used, so the singleton database never holds on to an
        // activity.
        return Room.databaseBuilder(context.applicationContext, LogsDatabase::class.java, DATABASE_NAME).build()
    }

    @Singleton
    @Provides
    fun provideLogsDao(logsDatabase: LogsDatabase): LogDao {
        return logsDatabase.logDao()
    }
}
