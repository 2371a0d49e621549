/*
 * Supplies ResultLookup by passing the resolved CachedStoreRegistry to provideEncryptedStorage on
 * the given SecurityModule instance.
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
public final class ProvideResultLookupFactory implements Factory<ResultLookup> {
  /**
   * The module is held directly rather than through a Provider, so every get() call uses this same
   * module object.
   */
  public final SecurityModule module;
  public final Provider<CachedStoreRegistry> cacheProvider;

  public ProvideResultLookupFactory(SecurityModule module,
      Provider<CachedStoreRegistry> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ResultLookup get() {
    return provideResultLookup(module, cacheProvider.get());
  }

  public static ProvideResultLookupFactory create(SecurityModule module,
      Provider<CachedStoreRegistry> cacheProvider) {
    return new ProvideResultLookupFactory(module, cacheProvider);
  }

  public static ResultLookup provideResultLookup(SecurityModule module, CachedStoreRegistry cache) {
    // A null result from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(module.provideEncryptedStorage(cache));
  }
}
