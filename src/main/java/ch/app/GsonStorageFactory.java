/*
 * Creates a DesignConfig from the Application, a GsonBuilder and a ResourceResolver, taking all
 * three from their providers each time get() runs. Nothing is cached, so every get() constructs a
 * new DesignConfig.
 */
package ch.app;

import android.app.Application;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GsonStorageFactory implements Factory<DesignConfig> {
  public final Provider<Application> applicationProvider;

  public final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * ResourceResolver is the same type that AppSettingsFactory supplies.
   */
  public final Provider<ResourceResolver> resourceResolverProvider;

  public GsonStorageFactory(Provider<Application> applicationProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public DesignConfig get() {
    // The providers are queried in argument order. If one of them throws, no DesignConfig is
    // built.
    return newInstance(applicationProvider.get(), gsonBuilderProvider.get(), resourceResolverProvider.get());
  }

  public static GsonStorageFactory create(Provider<Application> applicationProvider,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new GsonStorageFactory(applicationProvider, gsonBuilderProvider, resourceResolverProvider);
  }

  /**
   * Can be used without providers when the three dependencies are already at hand.
   */
  public static DesignConfig newInstance(Application application, GsonBuilder gsonBuilder,
      ResourceResolver resourceResolver) {
    return new DesignConfig(application, gsonBuilder, resourceResolver);
  }
}
