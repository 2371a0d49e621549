/*
 * Dagger factory that adapts a PinPresenter into the PinEntryDialogContract.Presenter binding by
 * passing it to PinModule.providePinEntryPresenter. get() resolves the presenter and delegates to
 * provideInstance, which refuses a null result from the module.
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
public final class BindingModule_ProvidePinEntryPresenterFactory implements Factory<PinEntryDialogContract.Presenter> {
  /**
   * Unscoped: every get() resolves a PinPresenter and builds a new callback through the module.
   */
  public final PinModule module;

  /**
   * The PinPresenter it yields is the only input the module receives; it is resolved once per
   * get().
   */
  public final Provider<PinPresenter> deviceBindingProvider;

  public BindingModule_ProvidePinEntryPresenterFactory(PinModule module, Provider<PinPresenter> deviceBindingProvider) {
    this.module = module;
    this.deviceBindingProvider = deviceBindingProvider;
  }

  @Override
  public PinEntryDialogContract.Presenter get() {
    // Any exception from the provider propagates, and the module is not called.
    return provideInstance(module, deviceBindingProvider.get());
  }

  public static BindingModule_ProvidePinEntryPresenterFactory create(PinModule module,
      Provider<PinPresenter> deviceBindingProvider) {
    return new BindingModule_ProvidePinEntryPresenterFactory(module, deviceBindingProvider);
  }

  public static PinEntryDialogContract.Presenter provideInstance(PinModule module,
      PinPresenter deviceBinding) {
    // Throws NullPointerException instead of returning null when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.providePinEntryPresenter(deviceBinding));
  }
}
