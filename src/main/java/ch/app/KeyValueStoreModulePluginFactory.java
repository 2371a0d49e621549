/*
 * Dagger factory that fetches a DefaultPlugin2 on each get() and passes it to
 * KeyValueStoreModule.provideKeyValuePlugin, returning the resulting BrowserPlugin without caching
 * it.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KeyValueStoreModulePluginFactory implements Factory<BrowserPlugin> {
  /**
   * Module instance shared across calls; only the DefaultPlugin2 comes through a provider.
   */
  public final KeyValueStoreModule module;

  public final Provider<DefaultPlugin2> defaultPluginProvider;

  public KeyValueStoreModulePluginFactory(KeyValueStoreModule module, Provider<DefaultPlugin2> defaultPluginProvider) {
    this.module = module;
    this.defaultPluginProvider = defaultPluginProvider;
  }

  @Override
  public BrowserPlugin get() {
    return providePlugin(module, defaultPluginProvider.get());
  }

  public static KeyValueStoreModulePluginFactory create(KeyValueStoreModule module,
      Provider<DefaultPlugin2> defaultPluginProvider) {
    return new KeyValueStoreModulePluginFactory(module, defaultPluginProvider);
  }

  public static BrowserPlugin providePlugin(KeyValueStoreModule module, DefaultPlugin2 defaultPlugin) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideKeyValuePlugin(defaultPlugin));
  }
}
