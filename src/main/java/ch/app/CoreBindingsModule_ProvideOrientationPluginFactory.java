/*
 * Dagger factory that binds BrowserPlugin by passing an EmptyPlugin2 to
 * CoreBindingsModule.provideOrientationPlugin. It is unscoped, so every get() asks the provider
 * for an EmptyPlugin2 and calls the module method again; create() only stores the module and
 * provider.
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
public final class CoreBindingsModule_ProvideOrientationPluginFactory implements Factory<BrowserPlugin> {
  public final CoreBindingsModule module;

  public final Provider<EmptyPlugin2> providerProvider;

  public CoreBindingsModule_ProvideOrientationPluginFactory(CoreBindingsModule module,
      Provider<EmptyPlugin2> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provide(module, providerProvider.get());
  }

  public static CoreBindingsModule_ProvideOrientationPluginFactory create(CoreBindingsModule module,
      Provider<EmptyPlugin2> providerProvider) {
    return new CoreBindingsModule_ProvideOrientationPluginFactory(module, providerProvider);
  }

  public static BrowserPlugin provide(CoreBindingsModule instance, EmptyPlugin2 provider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrientationPlugin(provider));
  }
}
