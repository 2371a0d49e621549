/*
 * Dagger factory for PinAuthMessageModule, with Singleton scope metadata, though the factory
 * caches nothing itself. get resolves the MessageRegistrar right away but passes the
 * RemoteBindingService provider through unresolved. The module therefore decides when, and how
 * often, to obtain that service.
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
public final class SessionStoreFactory implements Factory<PinAuthMessageModule> {
  public final Provider<MessageRegistrar> appConfigProvider;

  public final Provider<RemoteBindingService> deviceInfoProvider;

  public SessionStoreFactory(Provider<MessageRegistrar> appConfigProvider,
      Provider<RemoteBindingService> deviceInfoProvider) {
    this.appConfigProvider = appConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public PinAuthMessageModule get() {
    // Only appConfigProvider is called here; deviceInfoProvider is handed over as is.
    return newInstance(appConfigProvider.get(), deviceInfoProvider);
  }

  public static SessionStoreFactory create(Provider<MessageRegistrar> appConfigProvider,
      Provider<RemoteBindingService> deviceInfoProvider) {
    return new SessionStoreFactory(appConfigProvider, deviceInfoProvider);
  }

  /**
   * Takes one resolved value and one provider, in the same split that get uses and in the order
   * the module's constructor expects.
   */
  public static PinAuthMessageModule newInstance(MessageRegistrar appConfig,
      Provider<RemoteBindingService> deviceInfo) {
    return new PinAuthMessageModule(appConfig, deviceInfo);
  }
}
