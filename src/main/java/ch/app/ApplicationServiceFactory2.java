/*
 * Dagger factory that builds a SecureScreenGuard from three providers. Each get() call pulls one
 * Application, one BuildTypeProvider and one HardeningSettings, then passes them in that order to
 * the constructor. Nothing is cached here, so every get() yields a new guard.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationServiceFactory2 implements Factory<SecureScreenGuard> {
  public final Provider<Application> application;

  public final Provider<BuildTypeProvider> buildTypeProviderProvider;

  public final Provider<HardeningSettings> hardeningSettingsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ApplicationServiceFactory2(Provider<Application> application,
      Provider<BuildTypeProvider> buildTypeProviderProvider, Provider<HardeningSettings> hardeningSettingsProvider) {
    this.application = application;
    this.buildTypeProviderProvider = buildTypeProviderProvider;
    this.hardeningSettingsProvider = hardeningSettingsProvider;
  }

  @Override
  public SecureScreenGuard get() {
    return newInstance(application.get(), buildTypeProviderProvider.get(), hardeningSettingsProvider.get());
  }

  public static ApplicationServiceFactory2 create(Provider<Application> application,
      Provider<BuildTypeProvider> buildTypeProviderProvider, Provider<HardeningSettings> hardeningSettingsProvider) {
    return new ApplicationServiceFactory2(application, buildTypeProviderProvider, hardeningSettingsProvider);
  }

  /**
   * Static entry that skips the providers; its argument order must match the SecureScreenGuard
   * constructor.
   */
  public static SecureScreenGuard newInstance(Application application,
      BuildTypeProvider buildTypeProvider, HardeningSettings hardeningSettings) {
    return new SecureScreenGuard(application, buildTypeProvider, hardeningSettings);
  }
}
