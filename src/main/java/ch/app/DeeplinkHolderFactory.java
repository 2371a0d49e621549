/*
 * Dagger Factory that obtains a DeeplinkHolder from ApplicationModule.provideAppHost, handing it
 * the Application resolved on each get(). No scope is recorded, so nothing is cached here.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkHolderFactory implements Factory<DeeplinkHolder> {
  /**
   * The module is fixed at construction and used by every get().
   */
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public DeeplinkHolderFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeeplinkHolder get() {
    return provideDeeplinkHolder(module, applicationProvider.get());
  }

  public static DeeplinkHolderFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new DeeplinkHolderFactory(module, applicationProvider);
  }

  public static DeeplinkHolder provideDeeplinkHolder(ApplicationModule module, Application application) {
    // A null result from provideAppHost makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideAppHost(application));
  }
}
