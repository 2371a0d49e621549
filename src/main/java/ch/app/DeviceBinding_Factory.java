/*
 * Dagger factory that builds PinPresenter by calling its constructor directly, with no module in
 * between. get() resolves four providers in constructor order (TranslationService, Storage,
 * ThemeColors, LongArrayConsumer) and passes the results to newInstance. No scope is declared, so
 * each get() yields a new PinPresenter with freshly resolved dependencies.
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
public final class DeviceBinding_Factory implements Factory<PinPresenter> {
  /**
   * Several provider field names do not follow their generic types; match them by type when
   * wiring.
   */
  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<Storage> sessionStoreProvider;

  public final Provider<ThemeColors> challengeStoreProvider;

  public final Provider<LongArrayConsumer> deviceProfileProvider;

  public DeviceBinding_Factory(Provider<TranslationService> translationServiceProvider, Provider<Storage> sessionStoreProvider,
      Provider<ThemeColors> challengeStoreProvider, Provider<LongArrayConsumer> deviceProfileProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.challengeStoreProvider = challengeStoreProvider;
    this.deviceProfileProvider = deviceProfileProvider;
  }

  @Override
  public PinPresenter get() {
    // Providers are called left to right, and an exception from one stops the rest, so no
    // PinPresenter is created.
    return newInstance(translationServiceProvider.get(), sessionStoreProvider.get(), challengeStoreProvider.get(), deviceProfileProvider.get());
  }

  public static DeviceBinding_Factory create(Provider<TranslationService> translationServiceProvider,
      Provider<Storage> sessionStoreProvider, Provider<ThemeColors> challengeStoreProvider,
      Provider<LongArrayConsumer> deviceProfileProvider) {
    // Builds a new factory on each call; the providers are stored, not resolved.
    return new DeviceBinding_Factory(translationServiceProvider, sessionStoreProvider, challengeStoreProvider, deviceProfileProvider);
  }

  /**
   * Takes instances directly and skips the providers. The argument order must match the
   * PinPresenter constructor.
   */
  public static PinPresenter newInstance(TranslationService translationService, Storage sessionStore, ThemeColors challengeStore,
      LongArrayConsumer deviceProfile) {
    // There is no null check here, because a constructor cannot return null.
    return new PinPresenter(translationService, sessionStore, challengeStore, deviceProfile);
  }
}
