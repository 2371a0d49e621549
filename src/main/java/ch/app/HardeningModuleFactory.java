/*
 * Dagger factory for IHardeningProvider. Each get() resolves an UrlHardeningProvider and passes it
 * to HardeningModule.provideHardeningProvider, and the static method of the same name rejects a
 * null result with NullPointerException. No scope is declared on this factory.
 */
package ch.app;

import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HardeningModuleFactory implements Factory<IHardeningProvider> {
  public final HardeningModule module;

  public final Provider<UrlHardeningProvider> urlHardeningProviderProvider;

  public HardeningModuleFactory(HardeningModule module,
      Provider<UrlHardeningProvider> urlHardeningProviderProvider) {
    this.module = module;
    this.urlHardeningProviderProvider = urlHardeningProviderProvider;
  }

  @Override
  public IHardeningProvider get() {
    // The provider is resolved on every call, so its own binding decides whether the same
    // UrlHardeningProvider is reused.
    return provideHardeningProvider(module, urlHardeningProviderProvider.get());
  }

  public static HardeningModuleFactory create(HardeningModule module,
      Provider<UrlHardeningProvider> urlHardeningProviderProvider) {
    return new HardeningModuleFactory(module, urlHardeningProviderProvider);
  }

  public static IHardeningProvider provideHardeningProvider(HardeningModule instance,
      UrlHardeningProvider urlHardeningProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideHardeningProvider(urlHardeningProvider));
  }
}
