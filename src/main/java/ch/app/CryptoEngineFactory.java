package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory with no caching: every get() fetches ClientInfo from its provider and builds a
 * new CryptoEngine.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CryptoEngineFactory implements Factory<CryptoEngine> {
  public final Provider<ClientInfo> clientInfoProvider;

  public CryptoEngineFactory(Provider<ClientInfo> clientInfoProvider) {
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public CryptoEngine get() {
    return newInstance(clientInfoProvider.get());
  }

  public static CryptoEngineFactory create(Provider<ClientInfo> clientInfoProvider) {
    return new CryptoEngineFactory(clientInfoProvider);
  }

  /**
   * Builds directly from an already resolved ClientInfo, without the provider.
   */
  public static CryptoEngine newInstance(ClientInfo clientInfo) {
    return new CryptoEngine(clientInfo);
  }
}
