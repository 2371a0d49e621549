/*
 * Supplies a BuildType by calling ApplicationModule.provideBuildType with the Application taken
 * from its provider. Nothing is cached, so every get() asks the module again. A null result from
 * the module throws here instead of being injected.
 */
package ch.app;

import android.app.Application;

import ch.clx.map.app.BuildType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildTypeFactory implements Factory<BuildType> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public BuildTypeFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuildType get() {
    return provideBuildType(module, applicationProvider.get());
  }

  public static BuildTypeFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new BuildTypeFactory(module, applicationProvider);
  }

  /**
   * Callers that already hold an Application can use this method directly, without the provider.
   */
  public static BuildType provideBuildType(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildType(application));
  }
}
