/*
 * Dagger factory that gets a CertificateHasher by passing a DigestProvider, fetched fresh on each
 * get(), to HashModule.provideHashService. The static proxy wraps the module call in
 * checkNotNullFromProvides, which throws instead of returning null, so callers never receive a
 * null hasher. No hasher is kept between calls.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CertificateHasherFactory implements Factory<CertificateHasher> {
  /**
   * The module is fixed when the factory is built and is called again on every get().
   */
  public final HashModule module;

  public final Provider<DigestProvider> digestProviderProvider;

  public CertificateHasherFactory(HashModule module, Provider<DigestProvider> digestProviderProvider) {
    this.module = module;
    this.digestProviderProvider = digestProviderProvider;
  }

  @Override
  public CertificateHasher get() {
    return provideHashService(module, digestProviderProvider.get());
  }

  public static CertificateHasherFactory create(
      HashModule module, Provider<DigestProvider> digestProviderProvider) {
    return new CertificateHasherFactory(module, digestProviderProvider);
  }

  /** Proxies {@link HashModule#provideHashService(DigestProvider)}. */
  public static CertificateHasher provideHashService(
      HashModule instance, DigestProvider digestProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHashService(digestProvider));
  }
}
