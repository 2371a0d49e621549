package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() resolves both providers and builds a new PinEntryController.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PairProviderFactory implements Factory<PinEntryController> {
  public final Provider<ActivityAware> activityAwareProvider;

  public final Provider<TranslationService> deviceSessionProvider;

  public PairProviderFactory(Provider<ActivityAware> activityAwareProvider, Provider<TranslationService> deviceSessionProvider) {
    this.activityAwareProvider = activityAwareProvider;
    this.deviceSessionProvider = deviceSessionProvider;
  }

  @Override
  public PinEntryController get() {
    return provide(activityAwareProvider.get(), deviceSessionProvider.get());
  }

  public static PairProviderFactory create(Provider<ActivityAware> activityAwareProvider,
      Provider<TranslationService> deviceSessionProvider) {
    return new PairProviderFactory(activityAwareProvider, deviceSessionProvider);
  }

  // There is no null check here, since a constructor result can never be null.
  public static PinEntryController provide(ActivityAware activityAware, TranslationService deviceSession) {
    return new PinEntryController(activityAware, deviceSession);
  }
}
