/*
 * Dagger factory that gets a NotificationService from
 * NotificationModule4.provideNotificationService, combining a FirebaseNotificationService and a
 * NotificationServiceHolder. Each get resolves the Firebase provider first and then the holder.
 * Because no scope is set, each get also calls the module again.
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
public final class PushConfigFactory implements Factory<NotificationService> {
  public final NotificationModule4 module;

  public final Provider<FirebaseNotificationService> firebaseTokenSourceProvider;

  public final Provider<NotificationServiceHolder> deviceIdentityProvider;

  public PushConfigFactory(NotificationModule4 module,
      Provider<FirebaseNotificationService> firebaseTokenSourceProvider,
      Provider<NotificationServiceHolder> deviceIdentityProvider) {
    this.module = module;
    this.firebaseTokenSourceProvider = firebaseTokenSourceProvider;
    this.deviceIdentityProvider = deviceIdentityProvider;
  }

  @Override
  public NotificationService get() {
    return providePushConfig(module, firebaseTokenSourceProvider.get(), deviceIdentityProvider.get());
  }

  /**
   * Only wraps the module and the two providers; nothing is resolved until get.
   */
  public static PushConfigFactory create(NotificationModule4 module,
      Provider<FirebaseNotificationService> firebaseTokenSourceProvider,
      Provider<NotificationServiceHolder> deviceIdentityProvider) {
    return new PushConfigFactory(module, firebaseTokenSourceProvider, deviceIdentityProvider);
  }

  public static NotificationService providePushConfig(NotificationModule4 module,
      FirebaseNotificationService firebaseTokenSource, NotificationServiceHolder deviceIdentity) {
    // A null from the module throws NullPointerException in checkNotNullFromProvides instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationService(firebaseTokenSource, deviceIdentity));
  }
}
