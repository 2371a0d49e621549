/*
 * Dagger factory that calls the JwtTokenDecryptor constructor directly, with no module involved.
 * get() resolves the EncryptionService first and the Logger3 second, and newInstance builds a
 * decryptor from instances already in hand. Unlike the module-backed factories, there is no null
 * check on the result, because a constructor call cannot yield null.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Gets a fresh EncryptionService and Logger3 from the providers and builds a new decryptor on every
 * get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionProviderFactory implements Factory<JwtTokenDecryptor> {
  public final Provider<EncryptionService> securityProvider;

  public final Provider<Logger3> loggerProvider;

  public SessionProviderFactory(Provider<EncryptionService> securityProvider,
      Provider<Logger3> loggerProvider) {
    this.securityProvider = securityProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public JwtTokenDecryptor get() {
    return newInstance(securityProvider.get(), loggerProvider.get());
  }

  public static SessionProviderFactory create(Provider<EncryptionService> securityProvider,
      Provider<Logger3> loggerProvider) {
    return new SessionProviderFactory(securityProvider, loggerProvider);
  }

  public static JwtTokenDecryptor newInstance(EncryptionService security, Logger3 logger) {
    return new JwtTokenDecryptor(security, logger);
  }
}
