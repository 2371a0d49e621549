/*
 * Provides the activity-scoped objects for the secure browser screen. The launching intent is
 * parsed once into Browser.InitialParams, and that value feeds both the SecureWebViewModel and the
 * ScreenState lookup. The presenter is also exposed under the view interface. Because each
 * provider is @ActivityScoped, every object is built at most once per activity component.
 */
package ch.app

import androidx.fragment.app.FragmentActivity
import ch.clx.map.browser.SecureBrowserActivity
import ch.clx.map.browser.SecureBrowserCacheType
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/**
 * Hilt module for [SecureBrowserActivity].
 */
@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    /**
     * Returns the injected presenter under the Browser.WebViewView type, so anything that asks for
     * the view gets this presenter.
     */
    @ActivityScoped
    @Provides
    fun provideSecureBrowserView(
        secureBrowserPresenter: SecureBrowserPresenter
    ): Browser.WebViewView =
        secureBrowserPresenter

    /**
     * With Map `+`, an entry from the right-hand map replaces one with the same key. So
     * Accept-Language from translationProvider overrides any stored header with that name. Caching
     * counts as enabled for every cache type except OFF.
     */
    @ActivityScoped
    @Provides
    fun provideBrowserConfig(
        builderTypeProvider: BuildTypeProvider,
        configuration: SecureBrowserConfig,
        initialParams: Browser.InitialParams,
        httpHeaderService: KeyValueStore3,
        translationProvider: TranslationService,
        userAgentProvider: UserAgentProvider2
    ): SecureWebViewModel =
        SecureWebViewModel(
            additionalHttpHeaders = httpHeaderService.all + mapOf(
                Pair("Accept-Language", translationProvider.getLanguage())
            ),
            allowWebDebugging = configuration.allowWebDebugging,
            isCopyPasteAllowed = configuration.getAllowCopyPaste(builderTypeProvider.buildType),
            isCacheEnabled = configuration.allowCache != SecureBrowserCacheType.OFF,
            initialUrl = initialParams.uri.toString(),
            initialUserAgent = userAgentProvider.getUserAgent()
        )

    @ActivityScoped
    @Provides
    fun provideInitialParams(
        secureBrowserActivity: FragmentActivity
    ): Browser.InitialParams {
        return SecureBrowserActivity.IntentHelper.parseArgs(
            secureBrowserActivity.intent
        )
    }

    /**
     * If the navigator returns null for the initial URI, this throws during injection, so the
     * activity cannot be created. The message includes the rejected URI.
     */
    @ActivityScoped
    @Provides
    fun provideSecureBrowserApp(
        initialParams: Browser.InitialParams,
        navigator: SecureBrowserNavigator
    ): ScreenState = navigator.resolveFile(
        uri = initialParams.uri
    ) ?: throw IllegalArgumentException(
        "HiltSecureBrowserActivityModule - provideSecureBrowserApp - " +
                "The SecureBrowserActivity's url is not trusted: ${initialParams.uri}"
    )
}
