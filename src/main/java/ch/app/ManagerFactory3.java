/*
 * Dagger factory that assembles a BiometricStorageImpl from seven injected dependencies, among
 * them the Application, a MessageRegistrar and a Base64Codec. No scope is declared, so each get
 * call resolves every provider again and constructs a fresh instance. The constructor and create
 * only store the providers, and newInstance is the single place that calls the
 * BiometricStorageImpl constructor.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerFactory3 implements Factory<BiometricStorageImpl> {
  public final Provider<ResultLookup> resultLookupProvider;

  public final Provider<ActivityAware> activityAwareProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public final Provider<Base64Codec> base64CodecProvider;

  public ManagerFactory3(Provider<ResultLookup> resultLookupProvider,
      Provider<ActivityAware> activityAwareProvider, Provider<Logger3> loggerProvider,
      Provider<TranslationService> translationServiceProvider, Provider<Application> applicationProvider,
      Provider<MessageRegistrar> messageRegistrarProvider, Provider<Base64Codec> base64CodecProvider) {
    this.resultLookupProvider = resultLookupProvider;
    this.activityAwareProvider = activityAwareProvider;
    this.loggerProvider = loggerProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
    this.base64CodecProvider = base64CodecProvider;
  }

  @Override
  public BiometricStorageImpl get() {
    // Providers are resolved left to right in constructor order, so a provider that throws stops
    // construction before any later dependency is fetched.
    return newInstance(resultLookupProvider.get(), activityAwareProvider.get(), loggerProvider.get(), translationServiceProvider.get(), applicationProvider.get(), messageRegistrarProvider.get(), base64CodecProvider.get());
  }

  public static ManagerFactory3 create(Provider<ResultLookup> resultLookupProvider,
      Provider<ActivityAware> activityAwareProvider, Provider<Logger3> loggerProvider,
      Provider<TranslationService> translationServiceProvider, Provider<Application> applicationProvider,
      Provider<MessageRegistrar> messageRegistrarProvider, Provider<Base64Codec> base64CodecProvider) {
    return new ManagerFactory3(resultLookupProvider, activityAwareProvider, loggerProvider, translationServiceProvider, applicationProvider, messageRegistrarProvider, base64CodecProvider);
  }

  /**
   * Arguments go to the BiometricStorageImpl constructor in the order they arrive. Any change to
   * that constructor's parameter list must be mirrored here, in get, in create and in the fields.
   */
  public static BiometricStorageImpl newInstance(ResultLookup resultLookup, ActivityAware activityAware,
      Logger3 logger, TranslationService translationService, Application application, MessageRegistrar messageRegistrar,
      Base64Codec base64Codec) {
    return new BiometricStorageImpl(resultLookup, activityAware, logger, translationService, application, messageRegistrar, base64Codec);
  }
}
