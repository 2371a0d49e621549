/*
 * Dagger factory that exposes FontLoader as TypefaceProvider. get() resolves a FontLoader and
 * passes it to DesignModule.bindFontLoader, and the result is checked for null before it is
 * returned.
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
public final class FontModuleFactory implements Factory<TypefaceProvider> {
  public final DesignModule module;

  public final Provider<FontLoader> fontLoaderProvider;

  public FontModuleFactory(DesignModule module, Provider<FontLoader> fontLoaderProvider) {
    this.module = module;
    this.fontLoaderProvider = fontLoaderProvider;
  }

  @Override
  public TypefaceProvider get() {
    return provideFontLoader(module, fontLoaderProvider.get());
  }

  public static FontModuleFactory create(DesignModule module,
      Provider<FontLoader> fontLoaderProvider) {
    return new FontModuleFactory(module, fontLoaderProvider);
  }

  /**
   * The component can also call this with a FontLoader it already built; a null from
   * bindFontLoader throws NullPointerException.
   */
  public static TypefaceProvider provideFontLoader(DesignModule instance, FontLoader fontLoader) {
    return Preconditions.checkNotNullFromProvides(instance.bindFontLoader(fontLoader));
  }
}
