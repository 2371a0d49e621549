/*
 * Dagger factory that adds the email BrowserPlugin. get resolves a DefaultPlugin4 and passes it to
 * the module's provideEmailPlugin method, and a null result is turned into a NullPointerException
 * by checkNotNullFromProvides. create only wraps the module and the provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideEmailPluginFactory implements Factory<BrowserPlugin> {
  public final EmailModule module;

  public final Provider<DefaultPlugin4> defaultPluginProvider;

  public ProvideEmailPluginFactory(EmailModule module, Provider<DefaultPlugin4> defaultPluginProvider) {
    this.module = module;
    this.defaultPluginProvider = defaultPluginProvider;
  }

  @Override
  public BrowserPlugin get() {
    // The module is called again on each get, so no plugin instance is kept here.
    return provideEmailPlugin(module, defaultPluginProvider.get());
  }

  public static ProvideEmailPluginFactory create(EmailModule module,
      Provider<DefaultPlugin4> defaultPluginProvider) {
    return new ProvideEmailPluginFactory(module, defaultPluginProvider);
  }

  public static BrowserPlugin provideEmailPlugin(EmailModule instance,
      DefaultPlugin4 defaultPlugin) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailPlugin(defaultPlugin));
  }
}
