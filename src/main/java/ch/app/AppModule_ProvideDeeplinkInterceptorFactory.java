/*
 * Dagger factory that turns a DeeplinkOpenerImpl into a UriHandler through
 * ApplicationModule.provideDeeplinkInterceptor. get() resolves the opener and delegates to the
 * static provideInstance, which callers holding an opener can also use directly.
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
public final class AppModule_ProvideDeeplinkInterceptorFactory implements Factory<UriHandler> {
  /**
   * Unscoped: every get() resolves a new DeeplinkOpenerImpl and calls the module again, returning a new
   * UriHandler per call.
   */
  public final ApplicationModule module;

  /**
   * Supplies the only argument the module receives; an exception from its get() propagates out of
   * this factory's get().
   */
  public final Provider<DeeplinkOpenerImpl> sessionConfigProvider;

  public AppModule_ProvideDeeplinkInterceptorFactory(ApplicationModule module, Provider<DeeplinkOpenerImpl> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public UriHandler get() {
    // Resolution and construction happen together, so each call here reaches the provider first
    // and the module second.
    return provideInstance(module, sessionConfigProvider.get());
  }

  public static AppModule_ProvideDeeplinkInterceptorFactory create(ApplicationModule module,
      Provider<DeeplinkOpenerImpl> sessionConfigProvider) {
    return new AppModule_ProvideDeeplinkInterceptorFactory(module, sessionConfigProvider);
  }

  public static UriHandler provideInstance(ApplicationModule module, DeeplinkOpenerImpl sessionConfig) {
    // A null from the module becomes a NullPointerException here instead of a null UriHandler.
    return Preconditions.checkNotNullFromProvides(module.provideDeeplinkInterceptor(sessionConfig));
  }
}
