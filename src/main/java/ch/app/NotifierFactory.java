/*
 * Dagger factory that gets a WebResourceInterceptor from SecureBrowserModule.provideAssetLoader,
 * given the Application and a SecureBrowserConfig. No scope is set, so each get call resolves both
 * providers and asks the module for a new result.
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
public final class NotifierFactory implements Factory<WebResourceInterceptor> {
  public final SecureBrowserModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<SecureBrowserConfig> systemClockProvider;

  /**
   * The module is held directly, while the other two dependencies are held as providers and
   * resolved only inside get.
   */
  public NotifierFactory(SecureBrowserModule module, Provider<Application> applicationProvider,
      Provider<SecureBrowserConfig> systemClockProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.systemClockProvider = systemClockProvider;
  }

  @Override
  public WebResourceInterceptor get() {
    // Application and SecureBrowserConfig are resolved on each call, in the order
    // provideAssetLoader takes them.
    return provideNotifier(module, applicationProvider.get(), systemClockProvider.get());
  }

  public static NotifierFactory create(SecureBrowserModule module,
      Provider<Application> applicationProvider,
      Provider<SecureBrowserConfig> systemClockProvider) {
    return new NotifierFactory(module, applicationProvider, systemClockProvider);
  }

  /**
   * For callers that already hold both values. It throws NullPointerException if the module
   * returns null.
   */
  public static WebResourceInterceptor provideNotifier(SecureBrowserModule module,
      Application application, SecureBrowserConfig systemClock) {
    return Preconditions.checkNotNullFromProvides(module.provideAssetLoader(application, systemClock));
  }
}
