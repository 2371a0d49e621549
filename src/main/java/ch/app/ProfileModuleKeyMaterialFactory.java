/*
 * Dagger Factory that gets a BrowserPlugin from ProfileModule.provideKeyMaterial, giving it the
 * EmptyPlugin resolved from dependencyProvider. create() and the constructor only store the module
 * and the Provider.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope, so each get() resolves the dependency again and calls the module again; no BrowserPlugin
 * is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileModuleKeyMaterialFactory implements Factory<BrowserPlugin> {
  public final ProfileModule module;

  public final Provider<EmptyPlugin> dependencyProvider;

  public ProfileModuleKeyMaterialFactory(ProfileModule module,
      Provider<EmptyPlugin> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideKeyMaterial(module, dependencyProvider.get());
  }

  public static ProfileModuleKeyMaterialFactory create(ProfileModule module,
      Provider<EmptyPlugin> dependencyProvider) {
    return new ProfileModuleKeyMaterialFactory(module, dependencyProvider);
  }

  /**
   * Static so the plugin can be built from a module and an EmptyPlugin without any Provider.
   */
  public static BrowserPlugin provideKeyMaterial(ProfileModule instance,
      EmptyPlugin dependency) {
    // checkNotNullFromProvides throws if provideKeyMaterial returns null, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyMaterial(dependency));
  }
}
