/*
 * Dagger Factory that builds a ShieldInitializer from the Application and an AppController, both
 * resolved on each get(). The Singleton scope is only recorded as metadata; the factory keeps no
 * instance itself.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShieldInitializerFactory implements Factory<ShieldInitializer> {
  public final Provider<Application> applicationProvider;

  /**
   * Holds the AppController Provider; it is resolved only inside get().
   */
  public final Provider<AppController> rootStatusHandlerProvider;

  public ShieldInitializerFactory(Provider<Application> applicationProvider,
      Provider<AppController> rootStatusHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.rootStatusHandlerProvider = rootStatusHandlerProvider;
  }

  @Override
  public ShieldInitializer get() {
    return provideShieldInitializer(applicationProvider.get(), rootStatusHandlerProvider.get());
  }

  public static ShieldInitializerFactory create(Provider<Application> applicationProvider,
      Provider<AppController> rootStatusHandlerProvider) {
    return new ShieldInitializerFactory(applicationProvider, rootStatusHandlerProvider);
  }

  /**
   * Static path for callers holding both dependencies; no null check is added.
   */
  public static ShieldInitializer provideShieldInitializer(Application application,
      AppController rootStatusHandler) {
    return new ShieldInitializer(application, rootStatusHandler);
  }
}
