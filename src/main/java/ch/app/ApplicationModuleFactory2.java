package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Delegates to ApplicationModule.provideFileSettings. Each get() calls the module again with the
 * Application from the provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModuleFactory2 implements Factory<FileSettings> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModuleFactory2(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileSettings get() {
    return provideFileSettings(module, applicationProvider.get());
  }

  public static ApplicationModuleFactory2 create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModuleFactory2(module, applicationProvider);
  }

  /** Proxies {@link ApplicationModule#provideFileSettings(Application)}. */
  public static FileSettings provideFileSettings(
      ApplicationModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // FileSettings never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFileSettings(application));
  }
}
