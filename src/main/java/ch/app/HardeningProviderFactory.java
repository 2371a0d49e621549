/*
 * Dagger factory that builds a new HttpFetcher around an IHardeningProvider on every get(). create
 * stores the provider. newInstance builds from an already resolved IHardeningProvider without
 * using the provider.
 */
package ch.app;

import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HardeningProviderFactory implements Factory<HttpFetcher> {
  public final Provider<IHardeningProvider> hardeningProvider;

  public HardeningProviderFactory(Provider<IHardeningProvider> hardeningProvider) {
    this.hardeningProvider = hardeningProvider;
  }

  @Override
  public HttpFetcher get() {
    return newInstance(hardeningProvider.get());
  }

  public static HardeningProviderFactory create(Provider<IHardeningProvider> hardeningProvider) {
    return new HardeningProviderFactory(hardeningProvider);
  }

  public static HttpFetcher newInstance(IHardeningProvider hardeningProvider) {
    // No null check is made here, unlike the module-backed factories.
    return new HttpFetcher(hardeningProvider);
  }
}
