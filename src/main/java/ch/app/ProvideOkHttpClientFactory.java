/*
 * Turns an HttpClientProvider2 into the HttpClientProvider binding by calling
 * SessionModule.provideOkHttpClient. get() resolves the HttpClientProvider2 provider and passes
 * the value, with the module, to the static provideOkHttpClient. The binding is unscoped, so each
 * get() calls the module method again.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideOkHttpClientFactory implements Factory<HttpClientProvider> {

    public final SessionModule module;
    public final javax.inject.Provider<HttpClientProvider2> httpClientProvider;

    public ProvideOkHttpClientFactory(
            SessionModule module,
            javax.inject.Provider<HttpClientProvider2> httpClientProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public HttpClientProvider get() {
        return provideOkHttpClient(module, httpClientProvider.get());
    }

    public static ProvideOkHttpClientFactory create(
            SessionModule module,
            javax.inject.Provider<HttpClientProvider2> httpClientProvider) {
        return new ProvideOkHttpClientFactory(module, httpClientProvider);
    }

    public static HttpClientProvider provideOkHttpClient(
            SessionModule instance, HttpClientProvider2 clientProvider) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null.
        return Preconditions
            .checkNotNullFromProvides(instance.provideOkHttpClient(clientProvider));
    }
}
