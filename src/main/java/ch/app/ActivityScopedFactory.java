/*
 * Dagger factory for ScreenState in the activity-scoped component. Each get() pulls the initial
 * browser params and the navigator from their providers and passes them to the module's
 * provideSecureBrowserApp through the static provideActivityService. The scope annotation lets the
 * component keep one ScreenState per activity, and the factory itself does no caching.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ActivityScopedFactory implements Factory<ScreenState> {
  public final ActivityModule module;

  public final Provider<Browser.InitialParams> initialParamsProvider;

  public final Provider<SecureBrowserNavigator> urlOpenerProvider;

  public ActivityScopedFactory(ActivityModule module,
      Provider<Browser.InitialParams> initialParamsProvider, Provider<SecureBrowserNavigator> urlOpenerProvider) {
    this.module = module;
    this.initialParamsProvider = initialParamsProvider;
    this.urlOpenerProvider = urlOpenerProvider;
  }

  @Override
  public ScreenState get() {
    // Both providers are resolved on every call, initial params first, before the module is
    // invoked.
    return provideActivityService(module, initialParamsProvider.get(), urlOpenerProvider.get());
  }

  public static ActivityScopedFactory create(ActivityModule module,
      Provider<Browser.InitialParams> initialParamsProvider, Provider<SecureBrowserNavigator> urlOpenerProvider) {
    // Static entry point used by the component; it does the same as the constructor.
    return new ActivityScopedFactory(module, initialParamsProvider, urlOpenerProvider);
  }

  /**
   * Builds ScreenState through provideSecureBrowserApp from the initial params and URL
   * opener. A null result throws NullPointerException instead of reaching an injection site.
   */
  public static ScreenState provideActivityService(ActivityModule instance,
      Browser.InitialParams webViewInitParams, SecureBrowserNavigator urlOpener) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureBrowserApp(webViewInitParams, urlOpener));
  }
}
