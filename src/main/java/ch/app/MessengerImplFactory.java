/*
 * Dagger factory building a MessengerImpl from a Logger3 and a Gson GsonBuilder. get() resolves
 * both providers and constructs a new messenger with them.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata here. get() builds a new instance on every call, so
 * keeping a single instance is up to the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessengerImplFactory implements Factory<MessengerImpl> {
  public final Provider<Logger3> loggerProvider;

  public final Provider<GsonBuilder> gsonBuilderProvider;

  public MessengerImplFactory(Provider<Logger3> loggerProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.loggerProvider = loggerProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public MessengerImpl get() {
    return provideMessengerImpl(loggerProvider.get(), gsonBuilderProvider.get());
  }

  public static MessengerImplFactory create(Provider<Logger3> loggerProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new MessengerImplFactory(loggerProvider, gsonBuilderProvider);
  }

  /**
   * Static path for building a messenger from dependencies that are already resolved.
   */
  public static MessengerImpl provideMessengerImpl(Logger3 logger, GsonBuilder gsonBuilder) {
    return new MessengerImpl(logger, gsonBuilder);
  }
}
