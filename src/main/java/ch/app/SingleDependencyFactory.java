/*
 * Creates a CookieStoreImpl around a Logger3. get() resolves the logger and passes it to
 * newInstance on each call, so no store is shared between calls. create and newInstance build the
 * factory or the store directly.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleDependencyFactory implements Factory<CookieStoreImpl> {
  public final Provider<Logger3> loggerProvider;

  public SingleDependencyFactory(Provider<Logger3> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CookieStoreImpl get() {
    return newInstance(loggerProvider.get());
  }

  public static SingleDependencyFactory create(Provider<Logger3> loggerProvider) {
    return new SingleDependencyFactory(loggerProvider);
  }

  public static CookieStoreImpl newInstance(Logger3 logger) {
    return new CookieStoreImpl(logger);
  }
}
