/*
 * Dagger factory that turns a HardwareKeystoreChecker into a ReadinessCheck through
 * SecurityModule.provideHardwareKeyStoreCapabilities. Being unscoped, it resolves the checker on
 * each get.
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
public final class ServiceFactory4 implements Factory<ReadinessCheck> {
  public final SecurityModule module;

  public final Provider<HardwareKeystoreChecker> checkerProvider;

  public ServiceFactory4(SecurityModule module,
      Provider<HardwareKeystoreChecker> checkerProvider) {
    this.module = module;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public ReadinessCheck get() {
    return newInstance(module, checkerProvider.get());
  }

  public static ServiceFactory4 create(SecurityModule module,
      Provider<HardwareKeystoreChecker> checkerProvider) {
    return new ServiceFactory4(module, checkerProvider);
  }

  /**
   * Static path for callers that already hold a checker; a null ReadinessCheck from the module
   * fails here with a NullPointerException.
   */
  public static ReadinessCheck newInstance(SecurityModule module, HardwareKeystoreChecker checker) {
    return Preconditions.checkNotNullFromProvides(module.provideHardwareKeyStoreCapabilities(checker));
  }
}
