/*
 * Exposes the ActivationCodeContract.Presenter binding by passing the concrete
 * ActivationCodePresenter from its provider to
 * ActivationCodeModule.provideActivationCodePresenter. It keeps no instance, so each get()
 * resolves the presenter and calls the module again.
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
public final class ModuleProviderFactory implements Factory<ActivationCodeContract.Presenter> {
  public final ActivationCodeModule module;

  public final Provider<ActivationCodePresenter> inputProvider;

  public ModuleProviderFactory(ActivationCodeModule module,
      Provider<ActivationCodePresenter> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public ActivationCodeContract.Presenter get() {
    return provideInstance(module, inputProvider.get());
  }

  public static ModuleProviderFactory create(ActivationCodeModule module,
      Provider<ActivationCodePresenter> inputProvider) {
    return new ModuleProviderFactory(module, inputProvider);
  }

  public static ActivationCodeContract.Presenter provideInstance(ActivationCodeModule module,
      ActivationCodePresenter input) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the contract binding is never null.
    return Preconditions.checkNotNullFromProvides(module.provideActivationCodePresenter(input));
  }
}
