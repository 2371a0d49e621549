/*
 * Supplies the LogsDatabase as a Dagger Factory. get() resolves the Context provider and delegates
 * to LogsDatabaseModule.INSTANCE.provideLogsDatabase.
 */
package ch.app;

import android.content.Context;

import ch.clx.map.logging.databasestorage.LogsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LogsDatabaseFactory implements Factory<LogsDatabase> {
  /**
   * This Context is the one the qualifier metadata above marks as the application context.
   */
  public final Provider<Context> contextProvider;

  public LogsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LogsDatabase get() {
    return provide(contextProvider.get());
  }

  public static LogsDatabaseFactory create(Provider<Context> contextProvider) {
    return new LogsDatabaseFactory(contextProvider);
  }

  public static LogsDatabase provide(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so this method never hands out a
    // null database.
    return Preconditions.checkNotNullFromProvides(LogsDatabaseModule.INSTANCE.provideLogsDatabase(context));
  }
}
