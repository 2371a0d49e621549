/*
 * Builds ActivityController objects for a Dagger component from ten javax.inject providers, one
 * per constructor argument. The component obtains the factory through create. Each get() call asks
 * every provider for a value and hands the results, in constructor order, to newInstance, which
 * runs the ActivityController constructor. The ScopeMetadata annotation marks the binding as
 * activity-scoped; reusing one instance within an activity is left to the component, since get()
 * itself builds a new controller on every call.
 */
package ch.app;

import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/** Factory for creating {@code ActivityController} instances. */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class ActivityControllerFactory implements Factory<ActivityController> {
  /**
   * Providers are held, not their values, so nothing is resolved until get() runs, and get() reads
   * each provider field once per call.
   */
  public final javax.inject.Provider<ScreenState> configProvider;

  public final javax.inject.Provider<WebResourceInterceptor> interceptorProvider;

  public final javax.inject.Provider<MainThreadDispatcher> dispatcherProvider;

  public final javax.inject.Provider<IHardeningProvider> hardeningProvider;

  public final javax.inject.Provider<Logger3> loggerProvider;

  public final javax.inject.Provider<UrlOpener> urlOpenerProvider;

  public final javax.inject.Provider<UriResolver> uriResolverProvider;

  public final javax.inject.Provider<UriResolver2> uriResolver2Provider;

  public final javax.inject.Provider<UriValidator> uriValidatorProvider;

  public final javax.inject.Provider<WebRequestFilter> requestFilterProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider only surfaces as a
   * NullPointerException when get() dereferences it.
   */
  public ActivityControllerFactory(
      javax.inject.Provider<ScreenState> configProvider,
      javax.inject.Provider<WebResourceInterceptor> interceptorProvider,
      javax.inject.Provider<MainThreadDispatcher> dispatcherProvider,
      javax.inject.Provider<IHardeningProvider> hardeningProvider,
      javax.inject.Provider<Logger3> loggerProvider,
      javax.inject.Provider<UrlOpener> urlOpenerProvider,
      javax.inject.Provider<UriResolver> uriResolverProvider,
      javax.inject.Provider<UriResolver2> uriResolver2Provider,
      javax.inject.Provider<UriValidator> uriValidatorProvider,
      javax.inject.Provider<WebRequestFilter> requestFilterProvider) {
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.hardeningProvider = hardeningProvider;
    this.loggerProvider = loggerProvider;
    this.urlOpenerProvider = urlOpenerProvider;
    this.uriResolverProvider = uriResolverProvider;
    this.uriResolver2Provider = uriResolver2Provider;
    this.uriValidatorProvider = uriValidatorProvider;
    this.requestFilterProvider = requestFilterProvider;
  }

  @Override
  public ActivityController get() {
    // The ten values go positionally to newInstance and then to the ActivityController
    // constructor, so the provider calls must stay aligned with that parameter list; for example,
    // the hardening provider's value must remain the fourth argument.
    return newInstance(configProvider.get(), interceptorProvider.get(), dispatcherProvider.get(), hardeningProvider.get(), loggerProvider.get(), urlOpenerProvider.get(), uriResolverProvider.get(), uriResolver2Provider.get(), uriValidatorProvider.get(), requestFilterProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers obtain a factory without naming the
   * constructor; it does no work beyond storing the providers.
   */
  public static ActivityControllerFactory create(
      javax.inject.Provider<ScreenState> configProvider,
      javax.inject.Provider<WebResourceInterceptor> interceptorProvider,
      javax.inject.Provider<MainThreadDispatcher> dispatcherProvider,
      javax.inject.Provider<IHardeningProvider> hardeningProvider,
      javax.inject.Provider<Logger3> loggerProvider,
      javax.inject.Provider<UrlOpener> urlOpenerProvider,
      javax.inject.Provider<UriResolver> uriResolverProvider,
      javax.inject.Provider<UriResolver2> uriResolver2Provider,
      javax.inject.Provider<UriValidator> uriValidatorProvider,
      javax.inject.Provider<WebRequestFilter> requestFilterProvider) {
    return new ActivityControllerFactory(configProvider, interceptorProvider, dispatcherProvider, hardeningProvider, loggerProvider, urlOpenerProvider, uriResolverProvider, uriResolver2Provider, uriValidatorProvider, requestFilterProvider);
  }

  /**
   * Builds the controller directly from values that are already resolved, bypassing the providers;
   * get() delegates here after resolving them.
   */
  public static ActivityController newInstance(
      ScreenState config,
      WebResourceInterceptor interceptor,
      MainThreadDispatcher dispatcher,
      IHardeningProvider hardeningProvider,
      Logger3 logger,
      UrlOpener urlOpener,
      UriResolver uriResolver,
      UriResolver2 uriResolver2,
      UriValidator uriValidator,
      WebRequestFilter requestFilter) {
    return new ActivityController(config, interceptor, dispatcher, hardeningProvider, logger, urlOpener, uriResolver, uriResolver2, uriValidator, requestFilter);
  }
}
