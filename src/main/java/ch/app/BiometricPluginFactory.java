/*
 * Supplies a BrowserPlugin by asking BiometricModule to build it from a BiometricMessageHandler,
 * which is resolved fresh on each get(). No scope is declared, so every get() calls the module
 * again. provideBrowserPlugin() rejects a null result from the module through
 * checkNotNullFromProvides.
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
public final class BiometricPluginFactory implements Factory<BrowserPlugin> {
  public final BiometricModule module;

  public final Provider<BiometricMessageHandler> biometricMessageHandlerProvider;

  public BiometricPluginFactory(BiometricModule module,
      Provider<BiometricMessageHandler> biometricMessageHandlerProvider) {
    this.module = module;
    this.biometricMessageHandlerProvider = biometricMessageHandlerProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideBrowserPlugin(module, biometricMessageHandlerProvider.get());
  }

  public static BiometricPluginFactory create(BiometricModule module,
      Provider<BiometricMessageHandler> biometricMessageHandlerProvider) {
    return new BiometricPluginFactory(module, biometricMessageHandlerProvider);
  }

  public static BrowserPlugin provideBrowserPlugin(BiometricModule module, BiometricMessageHandler messageHandler) {
    // A null from the module throws here instead of reaching injection sites as a null plugin.
    return Preconditions.checkNotNullFromProvides(module.provideBiometricPlugin(messageHandler));
  }
}
