package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped. Each get() resolves PushTanNotificationHandler and passes it to
 * provideRemoteMessageHandler; the result is exposed as PushMessageHandler.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule5_ProvideRemoteMessageHandlerFactory implements Factory<PushMessageHandler> {
  public final NotificationModule5 module;

  public final Provider<PushTanNotificationHandler> providerProvider;

  public NotificationModule5_ProvideRemoteMessageHandlerFactory(NotificationModule5 module,
      Provider<PushTanNotificationHandler> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PushMessageHandler get() {
    return provide(module, providerProvider.get());
  }

  public static NotificationModule5_ProvideRemoteMessageHandlerFactory create(NotificationModule5 module,
      Provider<PushTanNotificationHandler> providerProvider) {
    return new NotificationModule5_ProvideRemoteMessageHandlerFactory(module, providerProvider);
  }

  // Throws if the module returns null, so the injected value is never null.
  public static PushMessageHandler provide(NotificationModule5 instance, PushTanNotificationHandler provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteMessageHandler(provider));
  }
}
