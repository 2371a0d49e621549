/*
 * Supplies PushTanAuthenticator instances as a Dagger Factory. The factory stores twelve
 * Providers; get() resolves all of them and forwards the results through the static provide() to
 * the authenticator constructor. Nothing is cached here, so each get() call constructs a new
 * authenticator. create() is a static alternative to the constructor that takes the same Providers
 * in the same order.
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
public final class ManagerFactory2 implements Factory<PushTanAuthenticator> {
  /**
   * Each field holds a Provider that is resolved only inside get(), so creating the factory looks
   * up none of the twelve dependencies.
   */
  public final Provider<JwtProcessor> jwtManagerProvider;

  public final Provider<CryptoService3> cryptoserviceProvider;

  public final Provider<KeyManager2> authserviceProvider;

  public final Provider<AuthClient> clientProvider;

  public final Provider<AsyncRequester> eventbusProvider;

  /**
   * JwtProcessor, CryptoService3, KeyManager2, KeyProvider, AsyncRequester and Logger3 are also
   * the types BiometricAuthenticator is built from.
   */
  public final Provider<KeyProvider> rsakeypairgeneratorProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<Base64Codec> encodingservicemanagerProvider;

  public final Provider<ConfigProvider> configurationmanagerProvider;

  public final Provider<EmCertService> emcertserviceProvider;

  public final Provider<CertificateHasher> certificatehasherProvider;

  /**
   * This provider is resolved last, so a failure in any earlier provider means it is never called.
   */
  public final Provider<NotificationService> notificationserviceProvider;

  /**
   * The constructor only stores the Providers and does not check them for null, so a null Provider
   * fails later, when get() calls it.
   */
  public ManagerFactory2(Provider<JwtProcessor> jwtManagerProvider,
      Provider<CryptoService3> cryptoserviceProvider,
      Provider<KeyManager2> authserviceProvider, Provider<AuthClient> clientProvider,
      Provider<AsyncRequester> eventbusProvider,
      Provider<KeyProvider> rsakeypairgeneratorProvider, Provider<Logger3> loggerProvider,
      Provider<Base64Codec> encodingservicemanagerProvider,
      Provider<ConfigProvider> configurationmanagerProvider,
      Provider<EmCertService> emcertserviceProvider,
      Provider<CertificateHasher> certificatehasherProvider,
      Provider<NotificationService> notificationserviceProvider) {
    this.jwtManagerProvider = jwtManagerProvider;
    this.cryptoserviceProvider = cryptoserviceProvider;
    this.authserviceProvider = authserviceProvider;
    this.clientProvider = clientProvider;
    this.eventbusProvider = eventbusProvider;
    this.rsakeypairgeneratorProvider = rsakeypairgeneratorProvider;
    this.loggerProvider = loggerProvider;
    this.encodingservicemanagerProvider = encodingservicemanagerProvider;
    this.configurationmanagerProvider = configurationmanagerProvider;
    this.emcertserviceProvider = emcertserviceProvider;
    this.certificatehasherProvider = certificatehasherProvider;
    this.notificationserviceProvider = notificationserviceProvider;
  }

  @Override
  public PushTanAuthenticator get() {
    // Providers are resolved in PushTanAuthenticator constructor order. A provider that throws stops
    // construction before any later provider is called.
    return provide(jwtManagerProvider.get(), cryptoserviceProvider.get(), authserviceProvider.get(), clientProvider.get(), eventbusProvider.get(), rsakeypairgeneratorProvider.get(), loggerProvider.get(), encodingservicemanagerProvider.get(), configurationmanagerProvider.get(), emcertserviceProvider.get(), certificatehasherProvider.get(), notificationserviceProvider.get());
  }

  /**
   * This method does the same as calling the constructor, and its parameter order is the
   * constructor's, so a reordering in one must be repeated in the other.
   */
  public static ManagerFactory2 create(Provider<JwtProcessor> jwtManagerProvider,
      Provider<CryptoService3> cryptoserviceProvider, Provider<KeyManager2> authserviceProvider,
      Provider<AuthClient> clientProvider, Provider<AsyncRequester> eventbusProvider,
      Provider<KeyProvider> rsakeypairgeneratorProvider, Provider<Logger3> loggerProvider,
      Provider<Base64Codec> encodingservicemanagerProvider,
      Provider<ConfigProvider> configurationmanagerProvider,
      Provider<EmCertService> emcertserviceProvider,
      Provider<CertificateHasher> certificatehasherProvider,
      Provider<NotificationService> notificationserviceProvider) {
    return new ManagerFactory2(jwtManagerProvider, cryptoserviceProvider, authserviceProvider, clientProvider, eventbusProvider, rsakeypairgeneratorProvider, loggerProvider, encodingservicemanagerProvider, configurationmanagerProvider, emcertserviceProvider, certificatehasherProvider, notificationserviceProvider);
  }

  /**
   * Parameter names end in Provider, but these are resolved instances. Several of them are handed
   * to the manager unchanged, so their order must match the PushTanAuthenticator constructor exactly.
   */
  public static PushTanAuthenticator provide(JwtProcessor jwtManagerProvider,
      CryptoService3 cryptoserviceProvider, KeyManager2 authserviceProvider,
      AuthClient clientProvider, AsyncRequester eventbusProvider,
      KeyProvider rsakeypairgeneratorProvider, Logger3 loggerProvider,
      Base64Codec encodingservicemanagerProvider, ConfigProvider configurationmanagerProvider,
      EmCertService emcertserviceProvider, CertificateHasher certificatehasherProvider,
      NotificationService notificationserviceProvider) {
    // Arguments go through unchanged, and nothing here wraps, validates or defaults any
    // dependency.
    return new PushTanAuthenticator(jwtManagerProvider, cryptoserviceProvider, authserviceProvider, clientProvider, eventbusProvider, rsakeypairgeneratorProvider, loggerProvider, encodingservicemanagerProvider, configurationmanagerProvider, emcertserviceProvider, certificatehasherProvider, notificationserviceProvider);
  }
}
