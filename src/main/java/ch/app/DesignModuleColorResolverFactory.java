/*
 * Dagger factory that supplies a ColorResolver via DesignModule. get() resolves a
 * DefaultColorParser, passes it to the module's bindColorParser method and returns whatever that
 * method gives back as the resolver.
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
public final class DesignModuleColorResolverFactory implements Factory<ColorResolver> {
  public final DesignModule module;

  public final Provider<DefaultColorParser> colorParserProvider;

  public DesignModuleColorResolverFactory(DesignModule module,
      Provider<DefaultColorParser> colorParserProvider) {
    this.module = module;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public ColorResolver get() {
    // The module is fixed at construction, while the parser is fetched from its provider on each
    // call.
    return provideColorResolver(module, colorParserProvider.get());
  }

  public static DesignModuleColorResolverFactory create(DesignModule module,
      Provider<DefaultColorParser> colorParserProvider) {
    return new DesignModuleColorResolverFactory(module, colorParserProvider);
  }

  public static ColorResolver provideColorResolver(DesignModule instance, DefaultColorParser colorParser) {
    // checkNotNullFromProvides rejects a null result from bindColorParser with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindColorParser(colorParser));
  }
}
