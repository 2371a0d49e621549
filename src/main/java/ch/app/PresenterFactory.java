/*
 * Dagger factory that builds a new UrlResolver around the UriResolver resolved on each get().
 * newInstance lets the component construct one from a UriResolver it already has.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterFactory implements Factory<UrlResolver> {
  public final Provider<UriResolver> uriResolverProvider;

  public PresenterFactory(Provider<UriResolver> uriResolverProvider) {
    this.uriResolverProvider = uriResolverProvider;
  }

  @Override
  public UrlResolver get() {
    return newInstance(uriResolverProvider.get());
  }

  public static PresenterFactory create(Provider<UriResolver> uriResolverProvider) {
    return new PresenterFactory(uriResolverProvider);
  }

  public static UrlResolver newInstance(UriResolver uriResolver) {
    // No null check is made; the UriResolver is passed to the constructor as given.
    return new UrlResolver(uriResolver);
  }
}
