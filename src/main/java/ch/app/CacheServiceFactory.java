/*
 * Dagger factory whose get() resolves a TranslationPlugin from cacheProvider on every call and
 * passes it through provideService. Any reuse of the plugin or of the result depends on the
 * provider and on the module.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a BrowserPlugin by passing a resolved TranslationPlugin to TranslationModule.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CacheServiceFactory implements Factory<BrowserPlugin> {
  public final TranslationModule module;

  public final Provider<TranslationPlugin> cacheProvider;

  public CacheServiceFactory(TranslationModule module,
      Provider<TranslationPlugin> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BrowserPlugin get() {
    return provideService(module, cacheProvider.get());
  }

  public static CacheServiceFactory create(TranslationModule module,
      Provider<TranslationPlugin> cacheProvider) {
    return new CacheServiceFactory(module, cacheProvider);
  }

  public static BrowserPlugin provideService(TranslationModule module, TranslationPlugin cache) {
    // Throws NullPointerException if provideTranslationPlugin returns null, so callers of get()
    // never see a null BrowserPlugin.
    return Preconditions.checkNotNullFromProvides(module.provideTranslationPlugin(cache));
  }
}
