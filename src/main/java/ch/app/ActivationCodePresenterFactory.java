/*
 * Dagger Factory that builds an ActivationCodePresenter from four dependencies. Each get()
 * resolves the TranslationService, Storage, ThemeColors and BuildTypeProvider Providers at that
 * moment and passes the results to provideActivationCodePresenter, which calls the constructor
 * directly. create() and the constructor only store the Providers, so nothing is resolved until
 * get() runs.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata records no scope and this class keeps no instance, so two get() calls
 * return two separate presenters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivationCodePresenterFactory implements Factory<ActivationCodePresenter> {
  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<Storage> storageProvider;

  public final Provider<ThemeColors> themeColorsProvider;

  public final Provider<BuildTypeProvider> buildTypeProvider;

  public ActivationCodePresenterFactory(Provider<TranslationService> translationServiceProvider,
      Provider<Storage> storageProvider, Provider<ThemeColors> themeColorsProvider,
      Provider<BuildTypeProvider> buildTypeProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.storageProvider = storageProvider;
    this.themeColorsProvider = themeColorsProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public ActivationCodePresenter get() {
    return provideActivationCodePresenter(translationServiceProvider.get(), storageProvider.get(),
        themeColorsProvider.get(), buildTypeProvider.get());
  }

  public static ActivationCodePresenterFactory create(Provider<TranslationService> translationServiceProvider,
      Provider<Storage> storageProvider, Provider<ThemeColors> themeColorsProvider,
      Provider<BuildTypeProvider> buildTypeProvider) {
    return new ActivationCodePresenterFactory(translationServiceProvider, storageProvider,
        themeColorsProvider, buildTypeProvider);
  }

  /**
   * Static so that a caller already holding the four dependencies can build the presenter without
   * any Provider; the arguments go to the constructor in the same order.
   */
  public static ActivationCodePresenter provideActivationCodePresenter(TranslationService translationService,
      Storage storage, ThemeColors themeColors, BuildTypeProvider buildTypeProvider) {
    return new ActivationCodePresenter(translationService, storage, themeColors, buildTypeProvider);
  }
}
