/*
 * Produces LottieIndicatorProvider objects from an Application, a Storage and a ResourceResolver.
 * create() captures the three providers, get() resolves them and delegates to newInstance(), and
 * newInstance() is the plain constructor call that callers holding the objects can use directly.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() resolves all three dependencies and builds a new LottieIndicatorProvider. The Singleton metadata
 * causes no caching inside this class.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class KeystoreFactory implements Factory<LottieIndicatorProvider> {
  public final Provider<Application> applicationProvider;

  public final Provider<Storage> storageProvider;

  public final Provider<ResourceResolver> resourceResolverProvider;

  /**
   * Holds providers rather than instances, so each later get() sees whatever the providers return
   * at that moment.
   */
  public KeystoreFactory(Provider<Application> applicationProvider, Provider<Storage> storageProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.applicationProvider = applicationProvider;
    this.storageProvider = storageProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public LottieIndicatorProvider get() {
    // Resolution runs in the order application, storage, resolver; a provider that throws stops
    // the call before the later ones run.
    return newInstance(applicationProvider.get(), storageProvider.get(), resourceResolverProvider.get());
  }

  public static KeystoreFactory create(Provider<Application> applicationProvider,
      Provider<Storage> storageProvider, Provider<ResourceResolver> resourceResolverProvider) {
    return new KeystoreFactory(applicationProvider, storageProvider, resourceResolverProvider);
  }

  public static LottieIndicatorProvider newInstance(Application application, Storage storage, ResourceResolver resourceResolver) {
    return new LottieIndicatorProvider(application, storage, resourceResolver);
  }
}
