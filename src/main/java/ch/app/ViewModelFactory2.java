/*
 * Dagger factory for FileUploader that calls its constructor directly with four dependencies: an
 * HttpClientProvider, a Logger3, a FileStorage and a CookieStoreImpl. get() resolves them from
 * their providers in that order on every call, so each call yields a new uploader. newInstance
 * does the same from instances already in hand. create and the constructor only store the
 * providers; nothing is resolved until get().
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
public final class ViewModelFactory2 implements Factory<FileUploader> {
  public final Provider<HttpClientProvider> clientProvider;

  public final Provider<Logger3> loggerProvider;

  public final Provider<FileStorage> cacheProvider;

  public final Provider<CookieStoreImpl> cookieStoreProvider;

  public ViewModelFactory2(Provider<HttpClientProvider> clientProvider,
      Provider<Logger3> loggerProvider, Provider<FileStorage> cacheProvider,
      Provider<CookieStoreImpl> cookieStoreProvider) {
    this.clientProvider = clientProvider;
    this.loggerProvider = loggerProvider;
    this.cacheProvider = cacheProvider;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public FileUploader get() {
    // Each argument has a different type, so a mistake in argument order fails to compile rather
    // than binding the wrong dependency.
    return newInstance(clientProvider.get(), loggerProvider.get(), cacheProvider.get(), cookieStoreProvider.get());
  }

  public static ViewModelFactory2 create(Provider<HttpClientProvider> clientProvider,
      Provider<Logger3> loggerProvider, Provider<FileStorage> cacheProvider,
      Provider<CookieStoreImpl> cookieStoreProvider) {
    return new ViewModelFactory2(clientProvider, loggerProvider, cacheProvider, cookieStoreProvider);
  }

  public static FileUploader newInstance(HttpClientProvider client, Logger3 logger,
      FileStorage cache, CookieStoreImpl cookieStore) {
    return new FileUploader(client, logger, cache, cookieStore);
  }
}
