/*
 * Dagger factory that builds an ActivationCodeAuthenticator from seven dependencies. The
 * constructor, or create, stores one Provider for each dependency. get resolves each Provider and
 * passes the results to newInstance, which calls the authenticator's constructor. The scope
 * metadata names no scope, so every get call resolves every provider again and builds a new
 * authenticator.
 */
package ch.app;

import ch.clx.map.activation_code_authenticator.ActivationCodeAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivationCodeAuthenticatorFactory implements Factory<ActivationCodeAuthenticator> {
  /**
   * Each provider is stored unresolved; none of them is asked for a value until get runs.
   */
  public final Provider<KeyManager2> authConfigProvider;

  public final Provider<JwtProcessor> clientNetworkProvider;

  public final Provider<KeyProvider> secureStorageProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<AsyncRequester> preferencesProvider;

  public final Provider<ActivationCodeMessages> sessionProvider;

  public final Provider<DeviceProperties> resourcesProvider;

  public ActivationCodeAuthenticatorFactory(Provider<KeyManager2> authConfigProvider,
      Provider<JwtProcessor> clientNetworkProvider, Provider<KeyProvider> secureStorageProvider,
      Provider<Logger3> loggerProvider, Provider<AsyncRequester> preferencesProvider,
      Provider<ActivationCodeMessages> sessionProvider,
      Provider<DeviceProperties> resourcesProvider) {
    this.authConfigProvider = authConfigProvider;
    this.clientNetworkProvider = clientNetworkProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ActivationCodeAuthenticator get() {
    // Providers are resolved left to right, once per call, and passed by position to newInstance.
    return newInstance(authConfigProvider.get(), clientNetworkProvider.get(), secureStorageProvider.get(), loggerProvider.get(), preferencesProvider.get(), sessionProvider.get(), resourcesProvider.get());
  }

  /**
   * Only wraps the seven providers in a new factory; it resolves none of them.
   */
  public static ActivationCodeAuthenticatorFactory create(
      Provider<KeyManager2> authConfigProvider, Provider<JwtProcessor> clientNetworkProvider,
      Provider<KeyProvider> secureStorageProvider, Provider<Logger3> loggerProvider,
      Provider<AsyncRequester> preferencesProvider,
      Provider<ActivationCodeMessages> sessionProvider,
      Provider<DeviceProperties> resourcesProvider) {
    return new ActivationCodeAuthenticatorFactory(authConfigProvider, clientNetworkProvider, secureStorageProvider, loggerProvider, preferencesProvider, sessionProvider, resourcesProvider);
  }

  /**
   * Builds the authenticator directly from values that are already resolved. The parameter order
   * must follow the ActivationCodeAuthenticator constructor.
   */
  public static ActivationCodeAuthenticator newInstance(KeyManager2 authConfig,
      JwtProcessor clientNetwork, KeyProvider secureStorage, Logger3 logger,
      AsyncRequester preferences, ActivationCodeMessages session, DeviceProperties resources) {
    return new ActivationCodeAuthenticator(authConfig, clientNetwork, secureStorage, logger, preferences, session, resources);
  }
}
