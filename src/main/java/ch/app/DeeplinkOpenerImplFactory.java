/*
 * Dagger factory that builds a DeeplinkOpenerImpl from a deeplink holder, a URL opener and an
 * async requester. Each get() resolves all three providers and passes them to newInstance. This
 * means every call yields a new opener unless the component applies its own scoping.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkOpenerImplFactory implements Factory<DeeplinkOpenerImpl> {
  public final Provider<DeeplinkHolder> deeplinkHolderProvider;

  public final Provider<UrlOpener> urlOpenerProvider;

  public final Provider<AsyncRequester> eventBusProvider;

  public DeeplinkOpenerImplFactory(Provider<DeeplinkHolder> deeplinkHolderProvider, Provider<UrlOpener> urlOpenerProvider,
      Provider<AsyncRequester> eventBusProvider) {
    this.deeplinkHolderProvider = deeplinkHolderProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DeeplinkOpenerImpl get() {
    // The providers are resolved in constructor-parameter order. Whether the instances are shared
    // or fresh depends on how the component bound each provider.
    return newInstance(deeplinkHolderProvider.get(), urlOpenerProvider.get(), eventBusProvider.get());
  }

  public static DeeplinkOpenerImplFactory create(Provider<DeeplinkHolder> deeplinkHolderProvider,
      Provider<UrlOpener> urlOpenerProvider, Provider<AsyncRequester> eventBusProvider) {
    return new DeeplinkOpenerImplFactory(deeplinkHolderProvider, urlOpenerProvider, eventBusProvider);
  }

  /**
   * Static entry point that the component can call directly with already-resolved dependencies,
   * bypassing the providers.
   */
  public static DeeplinkOpenerImpl newInstance(DeeplinkHolder deeplinkHolder, UrlOpener urlOpener, AsyncRequester eventBus) {
    return new DeeplinkOpenerImpl(deeplinkHolder, urlOpener, eventBus);
  }
}
