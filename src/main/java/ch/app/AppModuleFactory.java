/*
 * Dagger factory for ActivityAware. get resolves the Application and hands it to the module's
 * provideMapSettings method. The factory keeps no result, so each get calls the module again.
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
public final class AppModuleFactory implements Factory<ActivityAware> {
  public final ApplicationModule module;

  public final Provider<Application> application;

  public AppModuleFactory(ApplicationModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public ActivityAware get() {
    return provideActivityAware(module, application.get());
  }

  public static AppModuleFactory create(ApplicationModule module, Provider<Application> application) {
    return new AppModuleFactory(module, application);
  }

  public static ActivityAware provideActivityAware(ApplicationModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapSettings(application));
  }
}
