/*
 * Supplies a BinaryPayload for Dagger. get() takes the Application from applicationProvider and
 * passes it, with the module, to provideService, which returns what
 * ApplicationModule.provideTranslationSettings builds. Preconditions.checkNotNullFromProvides
 * throws if the module returns null. No scope is declared, so every get() call goes back to the
 * module.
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
public final class AppServiceFactory2 implements Factory<BinaryPayload> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public AppServiceFactory2(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BinaryPayload get() {
    return provideService(module, applicationProvider.get());
  }

  public static AppServiceFactory2 create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new AppServiceFactory2(module, applicationProvider);
  }

  public static BinaryPayload provideService(ApplicationModule module, Application application) {
    // Can be called without a factory instance when an Application is already at hand.
    return Preconditions.checkNotNullFromProvides(module.provideTranslationSettings(application));
  }
}
