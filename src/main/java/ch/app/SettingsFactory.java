/*
 * Dagger factory that supplies a BrowserPlugin by passing an OfflineMessageHandler to
 * NetworkModule.provideNetworkPlugin. get() resolves the handler on each call and delegates to the
 * static provideSettings.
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
public final class SettingsFactory implements Factory<BrowserPlugin> {
  public final NetworkModule module;

  public final Provider<OfflineMessageHandler> offlineMessageHandlerProvider;

  public SettingsFactory(NetworkModule module,
      Provider<OfflineMessageHandler> offlineMessageHandlerProvider) {
    this.module = module;
    this.offlineMessageHandlerProvider = offlineMessageHandlerProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideSettings(module, offlineMessageHandlerProvider.get());
  }

  public static SettingsFactory create(NetworkModule module,
      Provider<OfflineMessageHandler> offlineMessageHandlerProvider) {
    return new SettingsFactory(module, offlineMessageHandlerProvider);
  }

  public static BrowserPlugin provideSettings(NetworkModule instance,
      OfflineMessageHandler offlineMessageHandler) {
    // checkNotNullFromProvides turns a null plugin from the module into a NullPointerException;
    // any other result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkPlugin(offlineMessageHandler));
  }
}
