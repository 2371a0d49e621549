/*
 * Dagger Factory that builds an OfflineNotifier from a TranslationService, a MainThreadDispatcher
 * and a DialogService. Each get() resolves all three Providers and constructs a new notifier; the
 * constructor and create() only store the Providers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata: nothing is cached, so separate get() calls return separate notifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineNotifierFactory implements Factory<OfflineNotifier> {
  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<MainThreadDispatcher> mainThreadDispatcherProvider;

  public final Provider<DialogService> dialogServiceProvider;

  public OfflineNotifierFactory(Provider<TranslationService> translationServiceProvider,
      Provider<MainThreadDispatcher> mainThreadDispatcherProvider,
      Provider<DialogService> dialogServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.mainThreadDispatcherProvider = mainThreadDispatcherProvider;
    this.dialogServiceProvider = dialogServiceProvider;
  }

  @Override
  public OfflineNotifier get() {
    // Arguments are evaluated left to right, so if one Provider throws the later ones are never
    // resolved.
    return provideOfflineNotifier(translationServiceProvider.get(), mainThreadDispatcherProvider.get(),
        dialogServiceProvider.get());
  }

  public static OfflineNotifierFactory create(Provider<TranslationService> translationServiceProvider,
      Provider<MainThreadDispatcher> mainThreadDispatcherProvider,
      Provider<DialogService> dialogServiceProvider) {
    return new OfflineNotifierFactory(translationServiceProvider, mainThreadDispatcherProvider,
        dialogServiceProvider);
  }

  /**
   * Static route for callers that already hold the three dependencies, with no null checks added.
   */
  public static OfflineNotifier provideOfflineNotifier(TranslationService translationService,
      MainThreadDispatcher mainThreadDispatcher, DialogService dialogService) {
    return new OfflineNotifier(translationService, mainThreadDispatcher, dialogService);
  }
}
