/*
 * Creates HttpClientProvider2 from a Logger3, a HardeningInterceptor and an
 * ErrorLoggingInterceptor. The three providers are held in fields. Each get() resolves all of them
 * and passes them to newInstance, which calls the constructor in the same order. The singleton
 * scope appears only as metadata; this factory holds no instance and builds a new client provider
 * on each get().
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HttpClientProvider2Factory implements Factory<HttpClientProvider2> {
  public final Provider<Logger3> loggerProvider;

  /**
   * Supplies the HardeningInterceptor, which newInstance receives as its configuration argument.
   */
  public final Provider<HardeningInterceptor> configurationProvider;

  public final Provider<ErrorLoggingInterceptor> errorLoggingInterceptorProvider;

  public HttpClientProvider2Factory(Provider<Logger3> loggerProvider,
      Provider<HardeningInterceptor> configurationProvider,
      Provider<ErrorLoggingInterceptor> errorLoggingInterceptorProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationProvider = configurationProvider;
    this.errorLoggingInterceptorProvider = errorLoggingInterceptorProvider;
  }

  @Override
  public HttpClientProvider2 get() {
    // Providers are resolved left to right, so if the logger provider throws, the other two are
    // never asked.
    return newInstance(loggerProvider.get(), configurationProvider.get(),
        errorLoggingInterceptorProvider.get());
  }

  public static HttpClientProvider2Factory create(Provider<Logger3> loggerProvider,
      Provider<HardeningInterceptor> configurationProvider,
      Provider<ErrorLoggingInterceptor> errorLoggingInterceptorProvider) {
    return new HttpClientProvider2Factory(loggerProvider, configurationProvider,
        errorLoggingInterceptorProvider);
  }

  public static HttpClientProvider2 newInstance(Logger3 logger, HardeningInterceptor configuration,
      ErrorLoggingInterceptor errorLoggingInterceptor) {
    return new HttpClientProvider2(logger, configuration, errorLoggingInterceptor);
  }
}
