/*
 * Dagger factory that exposes EmCertUpdater under the EmCertService type. get() obtains the
 * updater from its provider and passes it to the module's provideEmCertRenewalService, whose
 * result is returned. Preconditions.checkNotNullFromProvides turns a null result from the module
 * into an exception. Whether the provider returns a shared updater depends on the updater's own
 * scope, since this factory caches nothing.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmCertUpdaterBindingFactory implements Factory<EmCertService> {
  public final EmCertRenewalModule module;

  public final Provider<EmCertUpdater> emCertUpdaterProvider;

  public EmCertUpdaterBindingFactory(EmCertRenewalModule module,
      Provider<EmCertUpdater> emCertUpdaterProvider) {
    this.module = module;
    this.emCertUpdaterProvider = emCertUpdaterProvider;
  }

  @Override
  public EmCertService get() {
    return provideEmCertUpdater(module, emCertUpdaterProvider.get());
  }

  public static EmCertUpdaterBindingFactory create(EmCertRenewalModule module,
      Provider<EmCertUpdater> emCertUpdaterProvider) {
    return new EmCertUpdaterBindingFactory(module, emCertUpdaterProvider);
  }

  public static EmCertService provideEmCertUpdater(EmCertRenewalModule module,
      EmCertUpdater updater) {
    return Preconditions.checkNotNullFromProvides(module.provideEmCertRenewalService(updater));
  }
}
