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
public final class BindingModule_ProvidePinEntryPresenterFactory implements Factory<BindingCallbacks.BindingCallback> {
  /**
   * Unscoped: every get() resolves a DeviceBinding and builds a new callback through the module.
   */
  public final BindingModule module;

  public final Provider<DeviceBinding> deviceBindingProvider;

  public BindingModule_ProvidePinEntryPresenterFactory(BindingModule module, Provider<DeviceBinding> deviceBindingProvider) {
    this.module = module;
    this.deviceBindingProvider = deviceBindingProvider;
  }

  @Override
  public BindingCallbacks.BindingCallback get() {
    return provideInstance(module, deviceBindingProvider.get());
  }

  public static BindingModule_ProvidePinEntryPresenterFactory create(BindingModule module,
      Provider<DeviceBinding> deviceBindingProvider) {
    return new BindingModule_ProvidePinEntryPresenterFactory(module, deviceBindingProvider);
  }

  /**
   * A null from providePinEntryPresenter throws NullPointerException here.
   */
  public static BindingCallbacks.BindingCallback provideInstance(BindingModule module,
      DeviceBinding deviceBinding) {
    return Preconditions.checkNotNullFromProvides(module.providePinEntryPresenter(deviceBinding));
  }
}
