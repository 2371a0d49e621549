/*
 * Dagger factory for the UriResolver2 binding. get resolves a UrlResolver and hands it to the
 * module's provideUrlHandler method; checkNotNullFromProvides throws a NullPointerException on a
 * null result. create only wraps the module and the provider.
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
public final class ProvideUrlHandlerFactory implements Factory<UriResolver2> {
  public final SecureBrowserModule module;

  public final Provider<UrlResolver> urlResolverProvider;

  public ProvideUrlHandlerFactory(SecureBrowserModule module, Provider<UrlResolver> urlResolverProvider) {
    this.module = module;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public UriResolver2 get() {
    // Nothing is cached here; each call returns the module's current result.
    return provideUrlHandler(module, urlResolverProvider.get());
  }

  public static ProvideUrlHandlerFactory create(SecureBrowserModule module,
      Provider<UrlResolver> urlResolverProvider) {
    return new ProvideUrlHandlerFactory(module, urlResolverProvider);
  }

  public static UriResolver2 provideUrlHandler(SecureBrowserModule instance,
      UrlResolver urlResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlHandler(urlResolver));
  }
}
