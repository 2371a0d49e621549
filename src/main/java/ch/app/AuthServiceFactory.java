/*
 * Dagger factory for a SyncListener. get() resolves the channel from authProvider on each call and
 * routes it through the static provideService, which generated code can also call directly.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a SyncListener from PushTanNotificationModule and a resolved UserNotificationChannel.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthServiceFactory implements Factory<SyncListener> {
  public final PushTanNotificationModule module;

  public final Provider<UserNotificationChannel> authProvider;

  public AuthServiceFactory(PushTanNotificationModule module,
      Provider<UserNotificationChannel> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  @Override
  public SyncListener get() {
    return provideService(module, authProvider.get());
  }

  public static AuthServiceFactory create(PushTanNotificationModule module,
      Provider<UserNotificationChannel> authProvider) {
    return new AuthServiceFactory(module, authProvider);
  }

  /**
   * The channel arrives as Object and is cast before the module call, so anything that is not a
   * UserNotificationChannel fails with ClassCastException. A null result from the module fails
   * with NullPointerException.
   */
  public static SyncListener provideService(PushTanNotificationModule module, Object channel) {
    return Preconditions.checkNotNullFromProvides(module.provideUserNotificationChannel((UserNotificationChannel) channel));
  }
}
