/*
 * Dagger factory that obtains the LogDao from a LogsDatabase via
 * LogsDatabaseModule.provideLogsDao. get() does not cache, so any reuse under the Singleton scope
 * happens outside this class.
 */
package ch.app;

import ch.clx.map.logging.databasestorage.LogsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseFactory implements Factory<LogDao> {
  public final Provider<LogsDatabase> logsDatabaseProvider;

  public DatabaseFactory(Provider<LogsDatabase> logsDatabaseProvider) {
    this.logsDatabaseProvider = logsDatabaseProvider;
  }

  @Override
  public LogDao get() {
    return provide(logsDatabaseProvider.get());
  }

  public static DatabaseFactory create(Provider<LogsDatabase> logsDatabaseProvider) {
    return new DatabaseFactory(logsDatabaseProvider);
  }

  public static LogDao provide(LogsDatabase logsDatabase) {
    // The module is reached through its static INSTANCE, so create() needs only the database
    // provider; a null DAO throws here.
    return Preconditions.checkNotNullFromProvides(LogsDatabaseModule.INSTANCE.provideLogsDao(logsDatabase));
  }
}
