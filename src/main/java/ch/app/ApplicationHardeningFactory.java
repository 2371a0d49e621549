/*
 * Dagger factory that builds a NetworkStreamProvider from an Application and an
 * IHardeningProvider. Each get() pulls both values from their providers and hands them to
 * newInstance, so every call yields a new object and the factory caches nothing. create only wraps
 * the two providers. newInstance lets callers build from values they have already resolved.
 */
package ch.app;

import android.app.Application;

import ch.clx.map.hardening.IHardeningProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationHardeningFactory implements Factory<NetworkStreamProvider> {
  public final Provider<Application> applicationProvider;

  public final Provider<IHardeningProvider> hardeningProvider;

  public ApplicationHardeningFactory(
      Provider<Application> applicationProvider, Provider<IHardeningProvider> hardeningProvider) {
    this.applicationProvider = applicationProvider;
    this.hardeningProvider = hardeningProvider;
  }

  @Override
  public NetworkStreamProvider get() {
    // The application provider is read first, then the hardening provider, in argument order.
    return newInstance(applicationProvider.get(), hardeningProvider.get());
  }

  public static ApplicationHardeningFactory create(
      Provider<Application> applicationProvider, Provider<IHardeningProvider> hardeningProvider) {
    return new ApplicationHardeningFactory(applicationProvider, hardeningProvider);
  }

  public static NetworkStreamProvider newInstance(
      Application application, IHardeningProvider hardeningProvider) {
    return new NetworkStreamProvider(application, hardeningProvider);
  }
}
