/*
 * Builds a DesignProvider from five dependencies: a color resolver, a module registry, the
 * application, a typeface provider and a logger. A provider is held for each, and every get()
 * resolves all five and hands them to newInstance, so each call constructs a new DesignProvider.
 * The create and newInstance statics expose the same two steps for code that already holds
 * providers or resolved values.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EncryptedStoreFactory implements Factory<DesignProvider> {
  public final Provider<ColorResolver> assetProvider;

  public final Provider<ModuleRegistry> designRegistryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<TypefaceProvider> filePreferencesProvider;

  public final Provider<Logger3> loggerProvider;

  public EncryptedStoreFactory(Provider<ColorResolver> assetProvider,
      Provider<ModuleRegistry> designRegistryProvider, Provider<Application> applicationProvider,
      Provider<TypefaceProvider> filePreferencesProvider, Provider<Logger3> loggerProvider) {
    this.assetProvider = assetProvider;
    this.designRegistryProvider = designRegistryProvider;
    this.applicationProvider = applicationProvider;
    this.filePreferencesProvider = filePreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DesignProvider get() {
    // Providers are resolved left to right, so any work done while creating a dependency happens
    // for the color resolver first and the logger last.
    return newInstance(assetProvider.get(), designRegistryProvider.get(), applicationProvider.get(), filePreferencesProvider.get(), loggerProvider.get());
  }

  public static EncryptedStoreFactory create(Provider<ColorResolver> assetProvider,
      Provider<ModuleRegistry> designRegistryProvider, Provider<Application> applicationProvider,
      Provider<TypefaceProvider> filePreferencesProvider, Provider<Logger3> loggerProvider) {
    return new EncryptedStoreFactory(assetProvider, designRegistryProvider, applicationProvider, filePreferencesProvider, loggerProvider);
  }

  public static DesignProvider newInstance(ColorResolver assetProvider,
      ModuleRegistry designRegistry, Application application, TypefaceProvider filePreferences,
      Logger3 logger) {
    return new DesignProvider(assetProvider, designRegistry, application, filePreferences, logger);
  }
}
