/*
 * Creates a DeviceInfoProvider from the Application and a ReadinessCheck. The scope metadata is
 * empty, so the binding is unscoped, and each get builds a fresh instance from freshly fetched
 * dependencies.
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
public final class ApplicationServiceFactory implements Factory<DeviceInfoProvider> {
  public final Provider<Application> applicationProvider;

  public final Provider<ReadinessCheck> readinessCheckProvider;

  public ApplicationServiceFactory(Provider<Application> applicationProvider,
      Provider<ReadinessCheck> readinessCheckProvider) {
    this.applicationProvider = applicationProvider;
    this.readinessCheckProvider = readinessCheckProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    return newInstance(applicationProvider.get(), readinessCheckProvider.get());
  }

  public static ApplicationServiceFactory create(Provider<Application> applicationProvider,
      Provider<ReadinessCheck> readinessCheckProvider) {
    return new ApplicationServiceFactory(applicationProvider, readinessCheckProvider);
  }

  /**
   * Used by get, and usable directly when both dependencies are at hand; it only forwards to the
   * constructor.
   */
  public static DeviceInfoProvider newInstance(Application application,
      ReadinessCheck readinessCheck) {
    return new DeviceInfoProvider(application, readinessCheck);
  }
}
