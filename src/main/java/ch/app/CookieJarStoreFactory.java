/*
 * Creates CookieJarStore instances for injection: get() resolves a Logger3 and passes it to
 * newInstance, which calls the constructor. No scope is recorded and this factory keeps no
 * instance, so each get() returns a new store.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CookieJarStoreFactory implements Factory<CookieJarStore> {
  public final Provider<Logger3> loggerProvider;

  public CookieJarStoreFactory(Provider<Logger3> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CookieJarStore get() {
    return newInstance(loggerProvider.get());
  }

  public static CookieJarStoreFactory create(Provider<Logger3> loggerProvider) {
    return new CookieJarStoreFactory(loggerProvider);
  }

  public static CookieJarStore newInstance(Logger3 logger) {
    return new CookieJarStore(logger);
  }
}
