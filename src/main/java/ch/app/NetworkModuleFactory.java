/*
 * Supplies a BrowserPlugin by calling HardeningModule.provideHardeningPlugin with a
 * LegacyServiceAuthenticationPlugin. The module instance is held directly, while the plugin comes
 * from a provider on each get. The binding is unscoped, so every get calls the module method
 * again.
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
public final class NetworkModuleFactory implements Factory<BrowserPlugin> {
  public final HardeningModule hardeningModule;

  public final Provider<LegacyServiceAuthenticationPlugin> legacyServiceAuthenticationPluginProvider;

  public NetworkModuleFactory(HardeningModule hardeningModule,
      Provider<LegacyServiceAuthenticationPlugin> legacyServiceAuthenticationPluginProvider) {
    this.hardeningModule = hardeningModule;
    this.legacyServiceAuthenticationPluginProvider = legacyServiceAuthenticationPluginProvider;
  }

  @Override
  public BrowserPlugin get() {
    return newInstance(hardeningModule, legacyServiceAuthenticationPluginProvider.get());
  }

  public static NetworkModuleFactory create(HardeningModule hardeningModule,
      Provider<LegacyServiceAuthenticationPlugin> legacyServiceAuthenticationPluginProvider) {
    return new NetworkModuleFactory(hardeningModule, legacyServiceAuthenticationPluginProvider);
  }

  public static BrowserPlugin newInstance(HardeningModule hardeningModule,
      LegacyServiceAuthenticationPlugin legacyServiceAuthenticationPlugin) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null plugin.
    return Preconditions.checkNotNullFromProvides(hardeningModule.provideHardeningPlugin(legacyServiceAuthenticationPlugin));
  }
}
