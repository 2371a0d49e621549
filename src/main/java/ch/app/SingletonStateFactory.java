/*
 * Provides LogStore from LoggingModule.provideLogger fed with the LogsService its provider
 * returns. Although the binding carries Singleton scope metadata, get() resolves the service and
 * calls the module again on every call; keeping one LogStore is left to whatever wraps the
 * factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingletonStateFactory implements Factory<LogStore> {
  public final LoggingModule module;

  public final Provider<LogsService> providerProvider;

  public SingletonStateFactory(LoggingModule module, Provider<LogsService> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public LogStore get() {
    return provideState(module, providerProvider.get());
  }

  public static SingletonStateFactory create(LoggingModule module,
      Provider<LogsService> providerProvider) {
    return new SingletonStateFactory(module, providerProvider);
  }

  // A null from provideLogger becomes a NullPointerException via checkNotNullFromProvides.
  public static LogStore provideState(LoggingModule instance, LogsService provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(provider));
  }
}
