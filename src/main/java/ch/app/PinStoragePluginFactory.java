/*
 * Dagger Factory of BrowserPlugin whose constructor and create() just store the module and the
 * PinService provider for later calls. The static proxy can be used without a factory, given a
 * module and a resolved PinService. It throws through checkNotNullFromProvides if the module
 * returns null. This class holds no plugin between calls.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * BrowserPlugin factory backed by PinModule.providePinStoragePlugin. A PinService is resolved
 * on each get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PinStoragePluginFactory implements Factory<BrowserPlugin> {
  public final PinModule module;

  public final Provider<PinService> pinServiceProvider;

  public PinStoragePluginFactory(PinModule module, Provider<PinService> pinServiceProvider) {
    this.module = module;
    this.pinServiceProvider = pinServiceProvider;
  }

  @Override
  public BrowserPlugin get() {
    return providePinStoragePlugin(module, pinServiceProvider.get());
  }

  public static PinStoragePluginFactory create(
      PinModule module, Provider<PinService> pinServiceProvider) {
    return new PinStoragePluginFactory(module, pinServiceProvider);
  }

  /** Proxies {@link PinModule#providePinStoragePlugin(PinService)}. */
  public static BrowserPlugin providePinStoragePlugin(
      PinModule instance, PinService pinService) {
    return Preconditions.checkNotNullFromProvides(instance.providePinStoragePlugin(pinService));
  }
}
