package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Gets a fresh CryptoService2 and Logger3 from the providers and builds a new decryptor on every
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionProviderFactory implements Factory<JwtTokenDecryptor> {
  public final Provider<CryptoService2> securityProvider;

  public final Provider<Logger3> loggerProvider;

  public SessionProviderFactory(Provider<CryptoService2> securityProvider,
      Provider<Logger3> loggerProvider) {
    this.securityProvider = securityProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public JwtTokenDecryptor get() {
    return newInstance(securityProvider.get(), loggerProvider.get());
  }

  public static SessionProviderFactory create(Provider<CryptoService2> securityProvider,
      Provider<Logger3> loggerProvider) {
    return new SessionProviderFactory(securityProvider, loggerProvider);
  }

  /**
   * Used directly by generated code. Argument order must match the JwtTokenDecryptor constructor.
   */
  public static JwtTokenDecryptor newInstance(CryptoService2 security, Logger3 logger) {
    return new JwtTokenDecryptor(security, logger);
  }
}
