/*
 * Builds ActionDispatcher instances for dependency injection. get() resolves a Logger3 from the
 * stored provider and hands it to newInstance, which calls the constructor directly. The singleton
 * scope is only recorded as metadata, and this factory makes a new dispatcher on every get().
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ActionDispatcherFactory implements Factory<ActionDispatcher> {
  public final Provider<Logger3> loggerProvider;

  public ActionDispatcherFactory(Provider<Logger3> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActionDispatcher get() {
    return newInstance(loggerProvider.get());
  }

  public static ActionDispatcherFactory create(Provider<Logger3> loggerProvider) {
    return new ActionDispatcherFactory(loggerProvider);
  }

  public static ActionDispatcher newInstance(Logger3 logger) {
    return new ActionDispatcher(logger);
  }
}
