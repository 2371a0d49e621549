/*
 * Dagger factory that constructs a PinEntryController directly from an ActivityAware and a
 * TranslationService, with no module method and so no null check. Being unscoped, each get()
 * resolves both providers and builds a new controller; provide() does the same from already
 * resolved arguments.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PairProviderFactory implements Factory<PinEntryController> {
  public final Provider<ActivityAware> activityAwareProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public PairProviderFactory(Provider<ActivityAware> activityAwareProvider, Provider<TranslationService> translationServiceProvider) {
    this.activityAwareProvider = activityAwareProvider;
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public PinEntryController get() {
    // Arguments are resolved in constructor order: activity first, then the translation service.
    return provide(activityAwareProvider.get(), translationServiceProvider.get());
  }

  public static PairProviderFactory create(Provider<ActivityAware> activityAwareProvider,
      Provider<TranslationService> translationServiceProvider) {
    return new PairProviderFactory(activityAwareProvider, translationServiceProvider);
  }

  public static PinEntryController provide(ActivityAware activityAware, TranslationService translationService) {
    return new PinEntryController(activityAware, translationService);
  }
}
