package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() resolves CryptoService2 and wraps it in a new EncryptionServiceAdapter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetryPolicyFactory implements Factory<EncryptionServiceAdapter> {
  public final Provider<CryptoService2> retryConfigProvider;

  public RetryPolicyFactory(Provider<CryptoService2> retryConfigProvider) {
    this.retryConfigProvider = retryConfigProvider;
  }

  @Override
  public EncryptionServiceAdapter get() {
    return newInstance(retryConfigProvider.get());
  }

  public static RetryPolicyFactory create(Provider<CryptoService2> retryConfigProvider) {
    return new RetryPolicyFactory(retryConfigProvider);
  }

  /**
   * For callers that already hold a CryptoService2 and need no provider.
   */
  public static EncryptionServiceAdapter newInstance(CryptoService2 retryConfig) {
    return new EncryptionServiceAdapter(retryConfig);
  }
}
