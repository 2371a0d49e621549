/*
 * Dagger factory that binds DispatcherProvider to the value CoreModule.provideDispatchers returns
 * for a DispatcherProvider2. Being unscoped, each get() pulls a DispatcherProvider2 from the
 * provider and calls the module again; nothing is cached here.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideDispatchersFactory implements Factory<DispatcherProvider> {
  public final CoreModule module;

  public final Provider<DispatcherProvider2> providerProvider;

  // Both fields are stored as given, and neither is used until get() runs.
  public CoreModule_ProvideDispatchersFactory(CoreModule module, Provider<DispatcherProvider2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public DispatcherProvider get() {
    return provide(module, providerProvider.get());
  }

  public static CoreModule_ProvideDispatchersFactory create(CoreModule module,
      Provider<DispatcherProvider2> providerProvider) {
    return new CoreModule_ProvideDispatchersFactory(module, providerProvider);
  }

  public static DispatcherProvider provide(CoreModule instance, DispatcherProvider2 provider) {
    // A null return from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatchers(provider));
  }
}
