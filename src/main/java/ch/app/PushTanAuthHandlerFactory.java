/*
 * Dagger factory for PushTanAuthHandler with thirteen dependencies. get() resolves every provider
 * in field order and passes the values to newInstance, which calls the handler's constructor in
 * the same order. No scope is declared and newInstance uses new, so each get() yields a distinct
 * handler. The dependencies themselves may still be shared, depending on their own bindings.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushTanAuthHandlerFactory implements Factory<PushTanAuthHandler> {
  public final Provider<ActivityAware> activityProviderProvider;

  public final Provider<DeviceProperties> devicePropertiesProvider;

  public final Provider<AuthClient> authClientProvider;

  public final Provider<KeyManager3> keyManagerProvider;

  public final Provider<PromptView> promptViewProvider;

  public final Provider<NotificationDecryptor> notificationDecryptorProvider;

  public final Provider<UrlOpener> urlOpenerProvider;

  public final Provider<DialogService> dialogServiceProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<MainThreadDispatcher> mainThreadDispatcherProvider;

  /**
   * Supplies a GsonBuilder rather than a built Gson, so the handler receives the builder itself.
   */
  public final Provider<GsonBuilder> gsonBuilderProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<EmCertService> emCertServiceProvider;

  /**
   * Takes thirteen providers in the order that create and get repeat. Adding a dependency means
   * updating the fields, this constructor, create, get and newInstance together.
   */
  public PushTanAuthHandlerFactory(Provider<ActivityAware> activityProviderProvider,
      Provider<DeviceProperties> devicePropertiesProvider, Provider<AuthClient> authClientProvider,
      Provider<KeyManager3> keyManagerProvider, Provider<PromptView> promptViewProvider,
      Provider<NotificationDecryptor> notificationDecryptorProvider, Provider<UrlOpener> urlOpenerProvider,
      Provider<DialogService> dialogServiceProvider, Provider<TranslationService> translationServiceProvider,
      Provider<MainThreadDispatcher> mainThreadDispatcherProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<Logger3> loggerProvider, Provider<EmCertService> emCertServiceProvider) {
    // Providers are only stored here, so building the factory resolves none of the dependencies.
    this.activityProviderProvider = activityProviderProvider;
    this.devicePropertiesProvider = devicePropertiesProvider;
    this.authClientProvider = authClientProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.promptViewProvider = promptViewProvider;
    this.notificationDecryptorProvider = notificationDecryptorProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.dialogServiceProvider = dialogServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.mainThreadDispatcherProvider = mainThreadDispatcherProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.loggerProvider = loggerProvider;
    this.emCertServiceProvider = emCertServiceProvider;
  }

  @Override
  public PushTanAuthHandler get() {
    // All thirteen providers are resolved on each call, before the handler is constructed.
    return newInstance(activityProviderProvider.get(), devicePropertiesProvider.get(), authClientProvider.get(), keyManagerProvider.get(), promptViewProvider.get(), notificationDecryptorProvider.get(), urlOpenerProvider.get(), dialogServiceProvider.get(), translationServiceProvider.get(), mainThreadDispatcherProvider.get(), gsonBuilderProvider.get(), loggerProvider.get(), emCertServiceProvider.get());
  }

  public static PushTanAuthHandlerFactory create(Provider<ActivityAware> activityProviderProvider,
      Provider<DeviceProperties> devicePropertiesProvider, Provider<AuthClient> authClientProvider,
      Provider<KeyManager3> keyManagerProvider, Provider<PromptView> promptViewProvider,
      Provider<NotificationDecryptor> notificationDecryptorProvider, Provider<UrlOpener> urlOpenerProvider,
      Provider<DialogService> dialogServiceProvider, Provider<TranslationService> translationServiceProvider,
      Provider<MainThreadDispatcher> mainThreadDispatcherProvider, Provider<GsonBuilder> gsonBuilderProvider,
      Provider<Logger3> loggerProvider, Provider<EmCertService> emCertServiceProvider) {
    return new PushTanAuthHandlerFactory(activityProviderProvider, devicePropertiesProvider, authClientProvider, keyManagerProvider, promptViewProvider, notificationDecryptorProvider, urlOpenerProvider, dialogServiceProvider, translationServiceProvider, mainThreadDispatcherProvider, gsonBuilderProvider, loggerProvider, emCertServiceProvider);
  }

  /**
   * Arguments go to the PushTanAuthHandler constructor in the same order as these parameters. This
   * can be called directly with ready instances, bypassing the providers.
   */
  public static PushTanAuthHandler newInstance(ActivityAware activityProvider,
      DeviceProperties deviceProperties, AuthClient authClient, KeyManager3 keyManager,
      PromptView promptView, NotificationDecryptor notificationDecryptor,
      UrlOpener urlOpener, DialogService dialogService, TranslationService translationService,
      MainThreadDispatcher mainThreadDispatcher, GsonBuilder gsonBuilder, Logger3 logger,
      EmCertService emCertService) {
    return new PushTanAuthHandler(activityProvider, deviceProperties, authClient, keyManager, promptView, notificationDecryptor, urlOpener, dialogService, translationService, mainThreadDispatcher, gsonBuilder, logger, emCertService);
  }
}
