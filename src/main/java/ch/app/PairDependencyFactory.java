/*
 * Creates a FileDownloader2 from an HttpClientProvider2 and a Logger3. get() queries both
 * providers on every call, HTTP client first and logger second, and passes the results to
 * newInstance. The factory caches nothing, so each call produces a new downloader. create and
 * newInstance build the factory or the downloader directly.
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
public final class PairDependencyFactory implements Factory<FileDownloader2> {
  public final Provider<HttpClientProvider2> httpClientProviderProvider;

  public final Provider<Logger3> loggerProvider;

  public PairDependencyFactory(Provider<HttpClientProvider2> httpClientProviderProvider,
      Provider<Logger3> loggerProvider) {
    this.httpClientProviderProvider = httpClientProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FileDownloader2 get() {
    return newInstance(httpClientProviderProvider.get(), loggerProvider.get());
  }

  public static PairDependencyFactory create(Provider<HttpClientProvider2> httpClientProviderProvider,
      Provider<Logger3> loggerProvider) {
    return new PairDependencyFactory(httpClientProviderProvider, loggerProvider);
  }

  public static FileDownloader2 newInstance(HttpClientProvider2 httpClientProvider, Logger3 logger) {
    return new FileDownloader2(httpClientProvider, logger);
  }
}
