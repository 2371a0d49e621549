/*
 * Dagger factory binding KeyManager3 through PushTanModule.providePushTanAuthenticator, which
 * receives the authenticator taken from provideManagerProvider. create and the constructor only
 * store the module and provider; resolution happens in get(). The static provideClient can be
 * called with an authenticator already in hand. A null return from the module throws via
 * Preconditions.checkNotNullFromProvides.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Resolves PushTanAuthenticator, then lets the module build a KeyManager3 from it on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkClientFactory implements Factory<KeyManager3> {
  public final PushTanModule module;

  public final Provider<PushTanAuthenticator> provideManagerProvider;

  public NetworkClientFactory(PushTanModule module,
      Provider<PushTanAuthenticator> provideManagerProvider) {
    this.module = module;
    this.provideManagerProvider = provideManagerProvider;
  }

  @Override
  public KeyManager3 get() {
    return provideClient(module, provideManagerProvider.get());
  }

  public static NetworkClientFactory create(PushTanModule module,
      Provider<PushTanAuthenticator> provideManagerProvider) {
    return new NetworkClientFactory(module, provideManagerProvider);
  }

  public static KeyManager3 provideClient(PushTanModule module,
      PushTanAuthenticator provideManager) {
    return Preconditions.checkNotNullFromProvides(module.providePushTanAuthenticator(provideManager));
  }
}
