/*
 * Builds a SecureCookieManager from a SecureBrowserConfig. ScopeMetadata records the Singleton
 * scope, but this class does not cache the manager. Each get() therefore constructs a new one, and
 * that constructor runs its cookie clearing again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecureCookieManagerFactory implements Factory<SecureCookieManager> {
  public final Provider<SecureBrowserConfig> configProvider;

  public SecureCookieManagerFactory(Provider<SecureBrowserConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SecureCookieManager get() {
    return newInstance(configProvider.get());
  }

  public static SecureCookieManagerFactory create(Provider<SecureBrowserConfig> configProvider) {
    return new SecureCookieManagerFactory(configProvider);
  }

  public static SecureCookieManager newInstance(SecureBrowserConfig config) {
    return new SecureCookieManager(config);
  }
}
