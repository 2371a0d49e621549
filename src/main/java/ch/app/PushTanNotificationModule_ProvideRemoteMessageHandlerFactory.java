/*
 * Dagger factory that binds PushMessageHandler to what
 * PushTanNotificationModule.provideRemoteMessageHandler returns for a PushTanNotificationHandler.
 * The binding is unscoped: each get() resolves a handler from the provider and calls the module
 * method again, with no caching in this class.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushTanNotificationModule_ProvideRemoteMessageHandlerFactory implements Factory<PushMessageHandler> {
  public final PushTanNotificationModule module;

  public final Provider<PushTanNotificationHandler> providerProvider;

  // Only stores the module and provider; both are used on every get().
  public PushTanNotificationModule_ProvideRemoteMessageHandlerFactory(PushTanNotificationModule module,
      Provider<PushTanNotificationHandler> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PushMessageHandler get() {
    return provide(module, providerProvider.get());
  }

  public static PushTanNotificationModule_ProvideRemoteMessageHandlerFactory create(PushTanNotificationModule module,
      Provider<PushTanNotificationHandler> providerProvider) {
    return new PushTanNotificationModule_ProvideRemoteMessageHandlerFactory(module, providerProvider);
  }

  public static PushMessageHandler provide(PushTanNotificationModule instance, PushTanNotificationHandler provider) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so callers of
    // get() and provide() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteMessageHandler(provider));
  }
}
