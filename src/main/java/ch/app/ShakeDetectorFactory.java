/*
 * Dagger factory building a ShakeDetector from the Application and a MessageRegistrar. Its scope
 * metadata names javax.inject.Singleton, yet get() creates a new ShakeDetector on every call. This
 * class keeps no instance, so any sharing happens outside it. create stores the two providers, and
 * newInstance builds directly from resolved values.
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
@ScopeMetadata("javax.inject.Singleton")
public final class ShakeDetectorFactory implements Factory<ShakeDetector> {
  public final Provider<Application> applicationProvider;

  public final Provider<MessageRegistrar> messageRegistrarProvider;

  public ShakeDetectorFactory(
      Provider<Application> applicationProvider, Provider<MessageRegistrar> messageRegistrarProvider) {
    this.applicationProvider = applicationProvider;
    this.messageRegistrarProvider = messageRegistrarProvider;
  }

  @Override
  public ShakeDetector get() {
    return newInstance(applicationProvider.get(), messageRegistrarProvider.get());
  }

  public static ShakeDetectorFactory create(
      Provider<Application> applicationProvider, Provider<MessageRegistrar> messageRegistrarProvider) {
    return new ShakeDetectorFactory(applicationProvider, messageRegistrarProvider);
  }

  public static ShakeDetector newInstance(Application application, MessageRegistrar messageRegistrar) {
    return new ShakeDetector(application, messageRegistrar);
  }
}
