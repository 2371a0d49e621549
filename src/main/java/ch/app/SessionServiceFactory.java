/*
 * Dagger factory that yields a SecretKeyGenerator from SecurityModule.provideKeyDerivationService,
 * feeding it the SessionConfig resolved from sessionProvider on each get() call. provideService
 * lets generated code skip the provider when the config is already resolved.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a SecretKeyGenerator from SecurityModule and a resolved SessionConfig.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionServiceFactory implements Factory<SecretKeyGenerator> {
  public final SecurityModule module;

  public final Provider<SessionConfig> sessionProvider;

  public SessionServiceFactory(SecurityModule module,
      Provider<SessionConfig> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SecretKeyGenerator get() {
    return provideService(module, sessionProvider.get());
  }

  public static SessionServiceFactory create(SecurityModule module,
      Provider<SessionConfig> sessionProvider) {
    return new SessionServiceFactory(module, sessionProvider);
  }

  public static SecretKeyGenerator provideService(SecurityModule module, SessionConfig config) {
    // A null generator from the module becomes a NullPointerException here, so injection sites can
    // rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(module.provideKeyDerivationService(config));
  }
}
