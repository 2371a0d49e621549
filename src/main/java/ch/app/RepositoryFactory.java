/*
 * Produces an AccessControlConfiguration by passing a Storage from its provider to
 * HardeningModule.provideAclConfiguration. It keeps no instance, so it resolves the storage and
 * calls the module anew on each get().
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
public final class RepositoryFactory implements Factory<AccessControlConfiguration> {
  public final HardeningModule module;

  public final Provider<Storage> inputProvider;

  public RepositoryFactory(HardeningModule module, Provider<Storage> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public AccessControlConfiguration get() {
    return provideInstance(module, inputProvider.get());
  }

  public static RepositoryFactory create(HardeningModule module,
      Provider<Storage> inputProvider) {
    return new RepositoryFactory(module, inputProvider);
  }

  public static AccessControlConfiguration provideInstance(HardeningModule module, Storage input) {
    // A null configuration from the module is rejected with a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideAclConfiguration(input));
  }
}
