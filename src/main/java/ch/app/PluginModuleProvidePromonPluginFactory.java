/*
 * Supplies a SettingsMarker by passing a ShieldInitializer to PluginModule.providePromonPlugin.
 * Each get() resolves the initializer again and calls the static helper with the module stored at
 * construction. No scope is recorded, so the factory caches nothing.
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
public final class PluginModuleProvidePromonPluginFactory implements Factory<SettingsMarker> {
  public final PluginModule module;

  public final Provider<ShieldInitializer> shieldInitializerProvider;

  public PluginModuleProvidePromonPluginFactory(PluginModule module,
      Provider<ShieldInitializer> shieldInitializerProvider) {
    this.module = module;
    this.shieldInitializerProvider = shieldInitializerProvider;
  }

  @Override
  public SettingsMarker get() {
    return providePromonPlugin(module, shieldInitializerProvider.get());
  }

  public static PluginModuleProvidePromonPluginFactory create(PluginModule module,
      Provider<ShieldInitializer> shieldInitializerProvider) {
    return new PluginModuleProvidePromonPluginFactory(module, shieldInitializerProvider);
  }

  public static SettingsMarker providePromonPlugin(PluginModule instance, ShieldInitializer i) {
    // Turns a null result from the module method into a NullPointerException, so injection never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePromonPlugin(i));
  }
}
