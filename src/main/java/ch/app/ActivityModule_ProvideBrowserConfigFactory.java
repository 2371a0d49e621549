/*
 * Dagger factory that produces a SecureWebViewModel by calling
 * ActivityModule.provideBrowserConfig. The constructor and create() only store the module and six
 * providers, and nothing is resolved until get() runs. get() then resolves every provider in
 * declaration order and hands the results, with the module, to the static provideInstance.
 * provideInstance can also be called directly by code that already holds the six instances.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity scope is enforced by the component that wraps this factory. The factory itself builds a
 * new SecureWebViewModel on every get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideBrowserConfigFactory implements Factory<SecureWebViewModel> {
  /**
   * Module whose provideBrowserConfig does the real construction; it is kept for the factory's
   * lifetime and passed to provideInstance on every get().
   */
  public final ActivityModule module;

  /**
   * Each provider field is resolved once per get() call. Several field names do not match the
   * types they supply, so wire them by the Provider type parameter, not by name.
   */
  public final Provider<BuildTypeProvider> authConfigProvider;

  public final Provider<SecureBrowserConfig> transportProvider;

  public final Provider<Browser.InitialParams> browserListenerProvider;

  public final Provider<KeyValueStore3> clockSourceProvider;

  public final Provider<TranslationService> translationServiceProvider;

  public final Provider<UserAgentProvider2> settingsStoreProvider;

  public ActivityModule_ProvideBrowserConfigFactory(ActivityModule module, Provider<BuildTypeProvider> authConfigProvider,
      Provider<SecureBrowserConfig> transportProvider, Provider<Browser.InitialParams> browserListenerProvider,
      Provider<KeyValueStore3> clockSourceProvider, Provider<TranslationService> translationServiceProvider,
      Provider<UserAgentProvider2> settingsStoreProvider) {
    // Only stores references; no provider is touched here, so building the factory has no side
    // effects on the graph.
    this.module = module;
    this.authConfigProvider = authConfigProvider;
    this.transportProvider = transportProvider;
    this.browserListenerProvider = browserListenerProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public SecureWebViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not called and no SecureWebViewModel is built.
    return provideInstance(module, authConfigProvider.get(), transportProvider.get(), browserListenerProvider.get(), clockSourceProvider.get(), translationServiceProvider.get(), settingsStoreProvider.get());
  }

  public static ActivityModule_ProvideBrowserConfigFactory create(ActivityModule module, Provider<BuildTypeProvider> authConfigProvider,
      Provider<SecureBrowserConfig> transportProvider, Provider<Browser.InitialParams> browserListenerProvider,
      Provider<KeyValueStore3> clockSourceProvider, Provider<TranslationService> translationServiceProvider,
      Provider<UserAgentProvider2> settingsStoreProvider) {
    // Equivalent to the constructor: it neither validates the providers nor caches the factory.
    return new ActivityModule_ProvideBrowserConfigFactory(module, authConfigProvider, transportProvider, browserListenerProvider, clockSourceProvider, translationServiceProvider, settingsStoreProvider);
  }

  public static SecureWebViewModel provideInstance(ActivityModule module, BuildTypeProvider authConfig,
      SecureBrowserConfig transport, Browser.InitialParams browserListener, KeyValueStore3 clockSource, TranslationService translationService,
      UserAgentProvider2 settingsStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // cannot hand out a null SecureWebViewModel.
    return Preconditions.checkNotNullFromProvides(module.provideBrowserConfig(authConfig, transport, browserListener, clockSource, translationService, settingsStore));
  }
}
