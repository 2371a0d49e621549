/*
 * Creates a LocalFileRedirectFilter from a SecureBrowserConfig. get() resolves the config from its
 * provider on every call and passes it to newInstance, so each call yields a new filter. create
 * and newInstance build the factory or the filter directly.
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
public final class ContextFactory implements Factory<LocalFileRedirectFilter> {
  public final Provider<SecureBrowserConfig> configProvider;

  public ContextFactory(Provider<SecureBrowserConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public LocalFileRedirectFilter get() {
    return newInstance(configProvider.get());
  }

  public static ContextFactory create(Provider<SecureBrowserConfig> configProvider) {
    return new ContextFactory(configProvider);
  }

  public static LocalFileRedirectFilter newInstance(SecureBrowserConfig config) {
    return new LocalFileRedirectFilter(config);
  }
}
