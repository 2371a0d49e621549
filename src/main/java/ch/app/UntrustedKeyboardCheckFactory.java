/*
 * Dagger Factory that builds an UntrustedKeyboardCheck from a dialog presenter, a
 * TranslationService, an ActivityAware, a Logger3 and HardeningSettings. Each get() resolves all
 * five Providers and constructs a new check; create() and the constructor only store the
 * Providers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata: no instance is kept, so every get() gives a separate check with freshly
 * resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UntrustedKeyboardCheckFactory implements Factory<UntrustedKeyboardCheck> {
  /**
   * Typed to a DialogPresenter for DialogModel; a presenter for another model type does not fit
   * this Provider.
   */
  public final Provider<ActivityDialogContract.DialogPresenter<DialogModel>> presenterProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<ActivityAware> activityProviderProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<HardeningSettings> appConfigProvider;

  public UntrustedKeyboardCheckFactory(
      Provider<ActivityDialogContract.DialogPresenter<DialogModel>> presenterProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<ActivityAware> activityProviderProvider, Provider<Logger3> loggerProvider,
      Provider<HardeningSettings> appConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.activityProviderProvider = activityProviderProvider;
    this.loggerProvider = loggerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UntrustedKeyboardCheck get() {
    // Arguments are evaluated left to right, so a Provider that throws leaves the later ones
    // unresolved and no check is built.
    return provideUntrustedKeyboardCheck(presenterProvider.get(), translationServiceProvider.get(), activityProviderProvider.get(), loggerProvider.get(), appConfigProvider.get());
  }

  public static UntrustedKeyboardCheckFactory create(
      Provider<ActivityDialogContract.DialogPresenter<DialogModel>> presenterProvider,
      Provider<TranslationService> translationServiceProvider,
      Provider<ActivityAware> activityProviderProvider, Provider<Logger3> loggerProvider,
      Provider<HardeningSettings> appConfigProvider) {
    return new UntrustedKeyboardCheckFactory(presenterProvider, translationServiceProvider, activityProviderProvider, loggerProvider, appConfigProvider);
  }

  /**
   * Static route that needs no Providers, for callers already holding the five dependencies; it
   * adds no checks.
   */
  public static UntrustedKeyboardCheck provideUntrustedKeyboardCheck(
      ActivityDialogContract.DialogPresenter<DialogModel> presenter,
      TranslationService translationService, ActivityAware activityProvider, Logger3 logger,
      HardeningSettings appConfig) {
    return new UntrustedKeyboardCheck(presenter, translationService, activityProvider, logger, appConfig);
  }
}
