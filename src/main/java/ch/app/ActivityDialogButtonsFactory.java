/*
 * Dagger factory that builds an ActivityDialogButtons from a TranslationService. Each get() call
 * pulls a service from the provider and constructs a fresh instance. No scope or qualifier is
 * recorded.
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
public final class ActivityDialogButtonsFactory implements Factory<ActivityDialogButtons> {
  public final Provider<TranslationService> translationServiceProvider;

  public ActivityDialogButtonsFactory(Provider<TranslationService> translationServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
  }

  @Override
  public ActivityDialogButtons get() {
    // The provider is asked again on every call, so which service instance arrives depends on how
    // that binding is scoped.
    return provideActivityDialogButtons(translationServiceProvider.get());
  }

  public static ActivityDialogButtonsFactory create(Provider<TranslationService> translationServiceProvider) {
    return new ActivityDialogButtonsFactory(translationServiceProvider);
  }

  /**
   * Static path that builds the buttons directly from an already resolved service; get() routes
   * through it.
   */
  public static ActivityDialogButtons provideActivityDialogButtons(TranslationService translationService) {
    return new ActivityDialogButtons(translationService);
  }
}
