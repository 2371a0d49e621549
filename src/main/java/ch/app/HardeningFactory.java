/*
 * Dagger factory that wraps the hardening provider in a new HardeningInterceptor each time get()
 * or newInstance() is called.
 */
package ch.app;

import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardeningFactory implements Factory<HardeningInterceptor> {
  public final Provider<IHardeningProvider> hardeningProvider;

  public HardeningFactory(Provider<IHardeningProvider> hardeningProvider) {
    this.hardeningProvider = hardeningProvider;
  }

  @Override
  public HardeningInterceptor get() {
    // Resolves the hardening provider once per call. Sharing of the provider instance depends on
    // how the component bound it.
    return newInstance(hardeningProvider.get());
  }

  public static HardeningFactory create(Provider<IHardeningProvider> hardeningProvider) {
    return new HardeningFactory(hardeningProvider);
  }

  public static HardeningInterceptor newInstance(IHardeningProvider hardeningProvider) {
    return new HardeningInterceptor(hardeningProvider);
  }
}
