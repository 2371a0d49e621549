/*
 * Dagger Factory that provides a BrowserPlugin through HashModule.provideHashPlugin, passing it
 * the SingletonProvider resolved on each get(). No scope is recorded, so each call reaches the
 * module again.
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
public final class HashModuleKeyMaterialFactory implements Factory<BrowserPlugin> {
  /**
   * One module instance, set at construction, serves all calls.
   */
  public final HashModule module;

  public final Provider<SingletonProvider> singletonProvider;

  public HashModuleKeyMaterialFactory(HashModule module,
      Provider<SingletonProvider> singletonProvider) {
    this.module = module;
    this.singletonProvider = singletonProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideKeyMaterial(module, singletonProvider.get());
  }

  public static HashModuleKeyMaterialFactory create(HashModule module,
      Provider<SingletonProvider> singletonProvider) {
    return new HashModuleKeyMaterialFactory(module, singletonProvider);
  }

  public static BrowserPlugin provideKeyMaterial(HashModule module, SingletonProvider provider) {
    // checkNotNullFromProvides throws when provideHashPlugin returns null, so callers never
    // receive a null plugin.
    return Preconditions.checkNotNullFromProvides(module.provideHashPlugin(provider));
  }
}
