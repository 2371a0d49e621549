/*
 * Dagger factory for ShieldActivityPresenter. newInstance calls the constructor, so every get call
 * builds a new presenter. get resolves the four providers in field order and passes them unchanged
 * to newInstance. create only wraps the providers.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PaymentFactory implements Factory<ShieldActivityPresenter> {
  /**
   * Provider names do not reflect their types. cryptoProvider yields AppController,
   * storageProvider yields HardeningSettings, clientProvider yields Logger3 and settingsProvider
   * yields IntentHandler.
   */
  public final Provider<AppController> cryptoProvider;

  public final Provider<HardeningSettings> storageProvider;

  public final Provider<Logger3> clientProvider;

  public final Provider<IntentHandler> settingsProvider;

  public PaymentFactory(Provider<AppController> cryptoProvider,
      Provider<HardeningSettings> storageProvider, Provider<Logger3> clientProvider,
      Provider<IntentHandler> settingsProvider) {
    this.cryptoProvider = cryptoProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ShieldActivityPresenter get() {
    return newInstance(cryptoProvider.get(), storageProvider.get(), clientProvider.get(), settingsProvider.get());
  }

  public static PaymentFactory create(Provider<AppController> cryptoProvider,
      Provider<HardeningSettings> storageProvider, Provider<Logger3> clientProvider,
      Provider<IntentHandler> settingsProvider) {
    return new PaymentFactory(cryptoProvider, storageProvider, clientProvider, settingsProvider);
  }

  /**
   * Parameter names mirror the provider fields rather than the types, so crypto is the
   * AppController and settings is the IntentHandler.
   */
  public static ShieldActivityPresenter newInstance(AppController crypto,
      HardeningSettings storage, Logger3 client, IntentHandler settings) {
    return new ShieldActivityPresenter(crypto, storage, client, settings);
  }
}
