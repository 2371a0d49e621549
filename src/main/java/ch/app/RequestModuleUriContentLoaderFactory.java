/*
 * Dagger factory supplying a UriContentLoader through RequestModule. get() resolves an
 * HttpFetcher, passes it to the module's bindRequestFactory method and returns that method's
 * result as the loader.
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
public final class RequestModuleUriContentLoaderFactory implements Factory<UriContentLoader> {
  public final RequestModule module;

  public final Provider<HttpFetcher> httpFetcherProvider;

  public RequestModuleUriContentLoaderFactory(RequestModule module, Provider<HttpFetcher> httpFetcherProvider) {
    this.module = module;
    this.httpFetcherProvider = httpFetcherProvider;
  }

  @Override
  public UriContentLoader get() {
    // The fetcher is requested from its provider on every call, while the module instance stays
    // fixed.
    return provideUriContentLoader(module, httpFetcherProvider.get());
  }

  public static RequestModuleUriContentLoaderFactory create(RequestModule module,
      Provider<HttpFetcher> httpFetcherProvider) {
    return new RequestModuleUriContentLoaderFactory(module, httpFetcherProvider);
  }

  public static UriContentLoader provideUriContentLoader(RequestModule instance, HttpFetcher httpFetcher) {
    // checkNotNullFromProvides turns a null from bindRequestFactory into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.bindRequestFactory(httpFetcher));
  }
}
