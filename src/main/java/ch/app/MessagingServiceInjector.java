/*
 * Dagger members injector for ClxMessagingService: injectMembers writes the held
 * Provider<NotificationService> into the service's notificationServiceProvider field. The provider
 * itself is stored, not a resolved NotificationService, so the service gets an instance only when
 * it calls get() on it. create and the constructor just keep the provider for later injections.
 */
package ch.app;

import ch.clx.map.notification.ClxMessagingService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MessagingServiceInjector implements MembersInjector<ClxMessagingService> {
  public final Provider<NotificationService> notificationServiceProvider;

  public MessagingServiceInjector(Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  public static MembersInjector<ClxMessagingService> create(
      Provider<NotificationService> notificationServiceProvider) {
    return new MessagingServiceInjector(notificationServiceProvider);
  }

  @Override
  public void injectMembers(ClxMessagingService instance) {
    injectNotificationServiceProvider(instance, notificationServiceProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible from ch.app even though the service
   * lives in another package.
   */
  @InjectedFieldSignature("ch.clx.map.notification.ClxMessagingService.notificationServiceProvider")
  public static void injectNotificationServiceProvider(ClxMessagingService instance,
      Provider<NotificationService> notificationServiceProvider) {
    instance.notificationServiceProvider = notificationServiceProvider;
  }
}
