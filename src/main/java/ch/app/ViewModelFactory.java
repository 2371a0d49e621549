/*
 * Dagger factory for AuthChannelRouter, marked with singleton scope metadata. get resolves the
 * AuthClient, SyncListener and NotificationSyncHandler immediately. It passes the
 * AuthNotificationChannel provider on unresolved, so the router decides when the channel is
 * obtained. Each get builds a new router.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory implements Factory<AuthChannelRouter> {
  public final Provider<AuthClient> authClientProvider;

  public final Provider<SyncListener> syncListenerProvider;

  /**
   * The resolved NotificationSyncHandler is handed to the router as its third constructor
   * argument.
   */
  public final Provider<NotificationSyncHandler> notificationSyncHandlerProvider;

  /**
   * Kept as a provider and never resolved in this class.
   */
  public final Provider<AuthNotificationChannel> authNotificationChannelProvider;

  public ViewModelFactory(Provider<AuthClient> authClientProvider, Provider<SyncListener> syncListenerProvider,
      Provider<NotificationSyncHandler> notificationSyncHandlerProvider,
      Provider<AuthNotificationChannel> authNotificationChannelProvider) {
    this.authClientProvider = authClientProvider;
    this.syncListenerProvider = syncListenerProvider;
    this.notificationSyncHandlerProvider = notificationSyncHandlerProvider;
    this.authNotificationChannelProvider = authNotificationChannelProvider;
  }

  @Override
  public AuthChannelRouter get() {
    // The three eager providers are resolved left to right before the router is built.
    return provideService(authClientProvider.get(), syncListenerProvider.get(), notificationSyncHandlerProvider.get(), authNotificationChannelProvider);
  }

  public static ViewModelFactory create(Provider<AuthClient> authClientProvider,
      Provider<SyncListener> syncListenerProvider, Provider<NotificationSyncHandler> notificationSyncHandlerProvider,
      Provider<AuthNotificationChannel> authNotificationChannelProvider) {
    return new ViewModelFactory(authClientProvider, syncListenerProvider, notificationSyncHandlerProvider, authNotificationChannelProvider);
  }

  /**
   * The argument order matches the AuthChannelRouter constructor; being static, this works without
   * a factory instance.
   */
  public static AuthChannelRouter provideService(AuthClient authClient,
      SyncListener syncListener, NotificationSyncHandler notificationSyncHandler,
      Provider<AuthNotificationChannel> authNotificationChannelProvider) {
    return new AuthChannelRouter(authClient, syncListener, notificationSyncHandler, authNotificationChannelProvider);
  }
}
