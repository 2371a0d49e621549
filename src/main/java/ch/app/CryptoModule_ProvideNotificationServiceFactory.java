/*
 * Dagger factory that exposes a NotificationIntentHandler as an IntentHandler through
 * NotificationModule.provideNotificationService. get() resolves the handler and passes it, with
 * the module, to provideInstance, which checks that the returned IntentHandler is not null.
 * create() is a static alternative to the constructor.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CryptoModule_ProvideNotificationServiceFactory implements Factory<IntentHandler> {
  /**
   * Unscoped: every get() resolves the registration request anew and asks the module for a new
   * IntentHandler.
   */
  public final NotificationModule module;

  /**
   * Its get() result is the module's only input, fetched once per call.
   */
  public final Provider<NotificationIntentHandler> notificationIntentHandlerProvider;

  public CryptoModule_ProvideNotificationServiceFactory(NotificationModule module, Provider<NotificationIntentHandler> notificationIntentHandlerProvider) {
    this.module = module;
    this.notificationIntentHandlerProvider = notificationIntentHandlerProvider;
  }

  @Override
  public IntentHandler get() {
    // Provider failures propagate unchanged, and no IntentHandler is requested in that case.
    return provideInstance(module, notificationIntentHandlerProvider.get());
  }

  public static CryptoModule_ProvideNotificationServiceFactory create(NotificationModule module,
      Provider<NotificationIntentHandler> notificationIntentHandlerProvider) {
    return new CryptoModule_ProvideNotificationServiceFactory(module, notificationIntentHandlerProvider);
  }

  public static IntentHandler provideInstance(NotificationModule module, NotificationIntentHandler notificationIntentHandler) {
    // A null IntentHandler from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationService(notificationIntentHandler));
  }
}
