/*
 * Dagger factory that gets a ShieldActivityPresenter on each get() and passes it to
 * SplashScreenModule.provideSplashScreenPresenter, whose result becomes the ScreenPresenter
 * binding.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashScreenModulePresenterFactory implements Factory<ViewContracts.ScreenPresenter> {
  public final SplashScreenModule module;

  public final Provider<ShieldActivityPresenter> shieldActivityPresenterProvider;

  public SplashScreenModulePresenterFactory(SplashScreenModule module,
      Provider<ShieldActivityPresenter> shieldActivityPresenterProvider) {
    this.module = module;
    this.shieldActivityPresenterProvider = shieldActivityPresenterProvider;
  }

  @Override
  public ViewContracts.ScreenPresenter get() {
    // A new call to the presenter provider happens on every get(); this class keeps nothing
    // between calls.
    return provideBuilder(module, shieldActivityPresenterProvider.get());
  }

  /**
   * Named provideBuilder, yet it calls provideSplashScreenPresenter; a null result raises a
   * NullPointerException instead of reaching the caller.
   */
  public static ViewContracts.ScreenPresenter provideBuilder(SplashScreenModule module,
      ShieldActivityPresenter shieldActivityPresenter) {
    return Preconditions.checkNotNullFromProvides(module.provideSplashScreenPresenter(shieldActivityPresenter));
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static SplashScreenModulePresenterFactory create(SplashScreenModule module,
      Provider<ShieldActivityPresenter> shieldActivityPresenterProvider) {
    return new SplashScreenModulePresenterFactory(module, shieldActivityPresenterProvider);
  }
}
