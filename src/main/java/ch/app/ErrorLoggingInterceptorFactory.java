/*
 * Constructs an ErrorLoggingInterceptor around a Logger3. get() asks the logger provider for an
 * instance on each call and passes it to newInstance, so every call yields a separate interceptor.
 * create and newInstance build the factory or the interceptor without going through get().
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
public final class ErrorLoggingInterceptorFactory implements Factory<ErrorLoggingInterceptor> {
  public final Provider<Logger3> loggerProvider;

  public ErrorLoggingInterceptorFactory(Provider<Logger3> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ErrorLoggingInterceptor get() {
    return newInstance(loggerProvider.get());
  }

  public static ErrorLoggingInterceptorFactory create(Provider<Logger3> loggerProvider) {
    return new ErrorLoggingInterceptorFactory(loggerProvider);
  }

  public static ErrorLoggingInterceptor newInstance(Logger3 logger) {
    return new ErrorLoggingInterceptor(logger);
  }
}
