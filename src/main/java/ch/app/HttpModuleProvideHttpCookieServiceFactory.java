/*
 * Supplies a CookieStore3 by passing a CookieJarStore to SessionModule.provideHttpCookieService.
 * get() resolves the cookie jar each time and hands it, with the stored module, to the static
 * helper, which can also be called with objects built elsewhere. No scope is recorded here, so
 * nothing is cached.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HttpModuleProvideHttpCookieServiceFactory implements Factory<CookieStore3> {
  public final SessionModule module;

  public final Provider<CookieJarStore> cookieJarStoreProvider;

  public HttpModuleProvideHttpCookieServiceFactory(SessionModule module,
      Provider<CookieJarStore> cookieJarStoreProvider) {
    this.module = module;
    this.cookieJarStoreProvider = cookieJarStoreProvider;
  }

  @Override
  public CookieStore3 get() {
    return provideHttpCookieService(module, cookieJarStoreProvider.get());
  }

  public static HttpModuleProvideHttpCookieServiceFactory create(SessionModule module,
      Provider<CookieJarStore> cookieJarStoreProvider) {
    return new HttpModuleProvideHttpCookieServiceFactory(module, cookieJarStoreProvider);
  }

  public static CookieStore3 provideHttpCookieService(SessionModule instance,
      CookieJarStore cookieJarStore) {
    // Rejects a null result from the module with a NullPointerException, so callers never get a
    // null store.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCookieService(cookieJarStore));
  }
}
