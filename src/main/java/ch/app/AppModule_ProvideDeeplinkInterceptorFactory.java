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
public final class AppModule_ProvideDeeplinkInterceptorFactory implements Factory<SessionState> {
  /**
   * Unscoped: every get() resolves a new SessionConfig and calls the module again, returning a new
   * SessionState per call.
   */
  public final AppModule module;

  public final Provider<SessionConfig> sessionConfigProvider;

  public AppModule_ProvideDeeplinkInterceptorFactory(AppModule module, Provider<SessionConfig> sessionConfigProvider) {
    this.module = module;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public SessionState get() {
    return provideInstance(module, sessionConfigProvider.get());
  }

  public static AppModule_ProvideDeeplinkInterceptorFactory create(AppModule module,
      Provider<SessionConfig> sessionConfigProvider) {
    return new AppModule_ProvideDeeplinkInterceptorFactory(module, sessionConfigProvider);
  }

  /**
   * A null from provideDeeplinkInterceptor throws NullPointerException.
   */
  public static SessionState provideInstance(AppModule module, SessionConfig sessionConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideDeeplinkInterceptor(sessionConfig));
  }
}
