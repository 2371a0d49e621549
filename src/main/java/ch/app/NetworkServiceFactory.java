/*
 * Dagger factory whose get() fetches a NoOpProvider from clientProvider on each call and forwards
 * it through the static provideService. Generated components can also call provideService with an
 * already resolved client.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a BrowserPlugin through PermissionsModule.providePermissionsPlugin using a resolved
 * NoOpProvider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkServiceFactory implements Factory<BrowserPlugin> {
  public final PermissionsModule module;

  public final Provider<NoOpProvider> clientProvider;

  public NetworkServiceFactory(PermissionsModule module,
      Provider<NoOpProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideService(module, clientProvider.get());
  }

  public static NetworkServiceFactory create(PermissionsModule module,
      Provider<NoOpProvider> clientProvider) {
    return new NetworkServiceFactory(module, clientProvider);
  }

  public static BrowserPlugin provideService(PermissionsModule module, NoOpProvider client) {
    // checkNotNullFromProvides turns a null return from providePermissionsPlugin into a
    // NullPointerException at the point of provision instead of at a later use.
    return Preconditions.checkNotNullFromProvides(module.providePermissionsPlugin(client));
  }
}
