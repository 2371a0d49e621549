/*
 * Dagger factory for BrowserPlugin: get() obtains a BrowserActionHandler from libProvider and
 * passes it to SecureBrowserModule.provideBrowserPlugin, returning the plugin. The static
 * provideComponent performs the same construction with a handler already resolved.
 * Preconditions.checkNotNullFromProvides turns a null plugin from the module into an exception,
 * and the factory keeps no plugin between calls.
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
public final class ProvidedComponentFactory implements Factory<BrowserPlugin> {
  public final SecureBrowserModule module;

  public final Provider<BrowserActionHandler> libProvider;

  public ProvidedComponentFactory(SecureBrowserModule module,
      Provider<BrowserActionHandler> libProvider) {
    this.module = module;
    this.libProvider = libProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideComponent(module, libProvider.get());
  }

  public static ProvidedComponentFactory create(SecureBrowserModule module,
      Provider<BrowserActionHandler> libProvider) {
    return new ProvidedComponentFactory(module, libProvider);
  }

  public static BrowserPlugin provideComponent(SecureBrowserModule module, BrowserActionHandler handler) {
    return Preconditions.checkNotNullFromProvides(module.provideBrowserPlugin(handler));
  }
}
