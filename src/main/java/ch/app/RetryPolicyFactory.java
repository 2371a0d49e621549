package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() resolves EncryptionService and wraps it in a new EncryptionServiceAdapter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetryPolicyFactory implements Factory<EncryptionServiceAdapter> {
  public final Provider<EncryptionService> retryConfigProvider;

  public RetryPolicyFactory(Provider<EncryptionService> retryConfigProvider) {
    this.retryConfigProvider = retryConfigProvider;
  }

  @Override
  public EncryptionServiceAdapter get() {
    return newInstance(retryConfigProvider.get());
  }

  public static RetryPolicyFactory create(Provider<EncryptionService> retryConfigProvider) {
    return new RetryPolicyFactory(retryConfigProvider);
  }

  /**
   * For callers that already hold a EncryptionService and need no provider.
   */
  public static EncryptionServiceAdapter newInstance(EncryptionService retryConfig) {
    return new EncryptionServiceAdapter(retryConfig);
  }
}
