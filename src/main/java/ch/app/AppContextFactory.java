/*
 * Supplies an ExifOrientationReader built from the Application: get() pulls the Application from
 * its provider on every call and hands it to provideContext, so each call yields a new reader.
 */
package ch.app;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppContextFactory implements Factory<ExifOrientationReader> {
  public final Provider<Application> applicationProvider;

  public AppContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExifOrientationReader get() {
    return provideContext(applicationProvider.get());
  }

  public static AppContextFactory create(Provider<Application> applicationProvider) {
    return new AppContextFactory(applicationProvider);
  }

  // Static so callers that already hold an Application can build the reader without a factory
  // object; nothing is cached between calls.
  public static ExifOrientationReader provideContext(Application application) {
    return new ExifOrientationReader(application);
  }
}
