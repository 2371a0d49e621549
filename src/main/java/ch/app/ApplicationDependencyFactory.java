/*
 * Builds a NotificationSyncHandler from five dependencies. The constructor keeps one Provider for
 * each constructor argument of NotificationSyncHandler. get() pulls a value from every provider
 * and hands all five to newInstance, which calls the handler's constructor directly. Nothing is
 * cached and ScopeMetadata names no scope, so every get() yields a new handler and queries each
 * provider again. create is a static alternative to the constructor.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationDependencyFactory implements Factory<NotificationSyncHandler> {
  public final Provider<Application> applicationProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<UrlOpener> urlOpenerProvider;

  public final Provider<NotificationService> notificationServiceProvider;

  public ApplicationDependencyFactory(Provider<Application> applicationProvider,
      Provider<TranslationService> translationServiceProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<UrlOpener> urlOpenerProvider, Provider<NotificationService> notificationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationSyncHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in order: application,
    // translation, registrar, opener, notification. Any side effect of resolving one dependency
    // happens before the next one is resolved.
    return newInstance(applicationProvider.get(), translationServiceProvider.get(), messageRegistrarProvider.get(), urlOpenerProvider.get(), notificationServiceProvider.get());
  }

  public static ApplicationDependencyFactory create(Provider<Application> applicationProvider,
      Provider<TranslationService> translationServiceProvider, Provider<MessageRegistrar> messageRegistrarProvider,
      Provider<UrlOpener> urlOpenerProvider, Provider<NotificationService> notificationServiceProvider) {
    return new ApplicationDependencyFactory(applicationProvider, translationServiceProvider, messageRegistrarProvider, urlOpenerProvider, notificationServiceProvider);
  }

  /**
   * Skips the providers entirely, so the caller must supply all five ready instances.
   */
  public static NotificationSyncHandler newInstance(Application application, TranslationService translationService,
      MessageRegistrar messageRegistrar, UrlOpener urlOpener, NotificationService notificationService) {
    return new NotificationSyncHandler(application, translationService, messageRegistrar, urlOpener, notificationService);
  }
}
