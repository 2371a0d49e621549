/*
 * Dagger factory that assembles SecureBrowserPresenter from nineteen dependencies, each held as a
 * provider. get() resolves every provider once, in field order, and passes the results by position
 * to newInstance, which calls the presenter's constructor. Generated components use create to
 * build the factory. The ActivityScoped metadata does not make this class cache anything: each
 * get() constructs a new presenter, so any sharing within an activity must come from the component
 * that holds the factory.
 */
package ch.app;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class ManagerFactory implements Factory<SecureBrowserPresenter> {
    /**
     * Supplies the presenter's first argument, which is a BuildTypeProvider whatever the field
     * name says.
     */
    public final Provider<BuildTypeProvider> authConfigProvider;

    /**
     * Supplies the second argument, the Storage.
     */
    public final Provider<Storage> sessionStoreProvider;

    /**
     * Supplies the third argument. The provided type is ScreenState, not SecureBrowserConfig,
     * whatever the field name says.
     */
    public final Provider<ScreenState> secureBrowserConfigProvider;

    /**
     * Despite its name, tokenProvider supplies the SecureBrowserConfig passed as the presenter's
     * fourth argument.
     */
    public final Provider<SecureBrowserConfig> tokenProvider;

    /**
     * Supplies the fifth argument, directly after the SecureBrowserConfig from tokenProvider.
     */
    public final Provider<DialogService> dialogServiceProvider;

    /**
     * Supplies the sixth argument. Whether each presenter receives its own GsonBuilder depends on
     * how this provider is bound.
     */
    public final Provider<GsonBuilder> gsonBuilderProvider;

    public final Provider<Browser.InitialParams> clientParamsProvider;

    /**
     * Supplies the eighth argument, the Logger3.
     */
    public final Provider<Logger3> loggerProvider;

    public final Provider<MessageRegistrar> messageRegistrarProvider;

    public final Provider<AsyncRequester> asyncRequesterProvider;

    public final Provider<OfflineMessageHandler> offlineMessageHandlerProvider;

    /**
     * Supplies the twelfth argument, the UrlStreamSource.
     */
    public final Provider<UrlStreamSource> urlStreamSourceProvider;

    public final Provider<SecureBrowserOrientationResolver> orientationResolverProvider;

    public final Provider<ScriptLoader> scriptLoaderProvider;

    public final Provider<SpinnerConfiguration> spinnerConfigurationProvider;

    public final Provider<TranslationService> translationServiceProvider;

    public final Provider<UserAgentProvider2> userAgentProviderProvider;

    /**
     * Supplies the eighteenth argument, an ActivityController, although the field name speaks of a
     * web view client.
     */
    public final Provider<ActivityController> webViewClientProvider;

    /**
     * Supplies the nineteenth and last argument.
     */
    public final Provider<UrlOpener> urlOpenerProvider;

    /**
     * Each parameter is stored in the field of the same name. Provider is generic and invariant,
     * so passing two provider arguments of different types in each other's place fails to compile.
     * The same holds for create, whose parameter list mirrors this one.
     */
    public ManagerFactory(Provider<BuildTypeProvider> authConfigProvider, Provider<Storage> sessionStoreProvider,
                          Provider<ScreenState> secureBrowserConfigProvider, Provider<SecureBrowserConfig> tokenProvider,
                          Provider<DialogService> dialogServiceProvider, Provider<GsonBuilder> gsonBuilderProvider,
                          Provider<Browser.InitialParams> clientParamsProvider,
                          Provider<Logger3> loggerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
                          Provider<AsyncRequester> asyncRequesterProvider, Provider<OfflineMessageHandler> offlineMessageHandlerProvider,
                          Provider<UrlStreamSource> urlStreamSourceProvider, Provider<SecureBrowserOrientationResolver> orientationResolverProvider,
                          Provider<ScriptLoader> scriptLoaderProvider, Provider<SpinnerConfiguration> spinnerConfigurationProvider,
                          Provider<TranslationService> translationServiceProvider, Provider<UserAgentProvider2> userAgentProviderProvider,
                          Provider<ActivityController> webViewClientProvider,
                          Provider<UrlOpener> urlOpenerProvider) {
        this.authConfigProvider = authConfigProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.secureBrowserConfigProvider = secureBrowserConfigProvider;
        this.tokenProvider = tokenProvider;
        this.dialogServiceProvider = dialogServiceProvider;
        this.gsonBuilderProvider = gsonBuilderProvider;
        this.clientParamsProvider = clientParamsProvider;
        this.loggerProvider = loggerProvider;
        this.messageRegistrarProvider = messageRegistrarProvider;
        this.asyncRequesterProvider = asyncRequesterProvider;
        this.offlineMessageHandlerProvider = offlineMessageHandlerProvider;
        this.urlStreamSourceProvider = urlStreamSourceProvider;
        this.orientationResolverProvider = orientationResolverProvider;
        this.scriptLoaderProvider = scriptLoaderProvider;
        this.spinnerConfigurationProvider = spinnerConfigurationProvider;
        this.translationServiceProvider = translationServiceProvider;
        this.userAgentProviderProvider = userAgentProviderProvider;
        this.webViewClientProvider = webViewClientProvider;
        this.urlOpenerProvider = urlOpenerProvider;
    }

    @Override
    public SecureBrowserPresenter get() {
        // Each provider's get() runs once per call, in the order the arguments are listed.
        // Unscoped providers therefore hand every presenter its own objects, and a provider that
        // fails stops the presenter from being built.
        return newInstance(authConfigProvider.get(), sessionStoreProvider.get(), secureBrowserConfigProvider.get(), tokenProvider.get(), dialogServiceProvider.get(), gsonBuilderProvider.get(), clientParamsProvider.get(), loggerProvider.get(), messageRegistrarProvider.get(), asyncRequesterProvider.get(), offlineMessageHandlerProvider.get(), urlStreamSourceProvider.get(), orientationResolverProvider.get(), scriptLoaderProvider.get(), spinnerConfigurationProvider.get(), translationServiceProvider.get(), userAgentProviderProvider.get(), webViewClientProvider.get(), urlOpenerProvider.get());
    }

    /**
     * Static entry used by generated components. It only wraps the providers, so no dependency is
     * resolved until get() runs.
     */
    public static ManagerFactory create(Provider<BuildTypeProvider> authConfigProvider,
                                        Provider<Storage> sessionStoreProvider, Provider<ScreenState> secureBrowserConfigProvider,
                                        Provider<SecureBrowserConfig> tokenProvider,
                                        Provider<DialogService> dialogServiceProvider,
                                        Provider<GsonBuilder> gsonBuilderProvider,
                                        Provider<Browser.InitialParams> clientParamsProvider,
                                        Provider<Logger3> loggerProvider, Provider<MessageRegistrar> messageRegistrarProvider,
                                        Provider<AsyncRequester> asyncRequesterProvider,
                                        Provider<OfflineMessageHandler> offlineMessageHandlerProvider,
                                        Provider<UrlStreamSource> urlStreamSourceProvider,
                                        Provider<SecureBrowserOrientationResolver> orientationResolverProvider, Provider<ScriptLoader> scriptLoaderProvider,
                                        Provider<SpinnerConfiguration> spinnerConfigurationProvider,
                                        Provider<TranslationService> translationServiceProvider,
                                        Provider<UserAgentProvider2> userAgentProviderProvider,
                                        Provider<ActivityController> webViewClientProvider,
                                        Provider<UrlOpener> urlOpenerProvider) {
        return new ManagerFactory(authConfigProvider, sessionStoreProvider, secureBrowserConfigProvider, tokenProvider, dialogServiceProvider, gsonBuilderProvider, clientParamsProvider, loggerProvider, messageRegistrarProvider, asyncRequesterProvider, offlineMessageHandlerProvider, urlStreamSourceProvider, orientationResolverProvider, scriptLoaderProvider, spinnerConfigurationProvider, translationServiceProvider, userAgentProviderProvider, webViewClientProvider, urlOpenerProvider);
    }

    /**
     * Takes plain values, so a caller that already holds the dependencies can build a presenter
     * without a factory instance.
     */
    public static SecureBrowserPresenter newInstance(BuildTypeProvider authConfig,
                                                     Storage sessionStore, ScreenState secureBrowserConfig,
                                                     SecureBrowserConfig token, DialogService dialogService, GsonBuilder gsonBuilder,
                                                     Browser.InitialParams clientParams, Logger3 logger,
                                                     MessageRegistrar messageRegistrar, AsyncRequester asyncRequester, OfflineMessageHandler offlineMessageHandler,
                                                     UrlStreamSource urlStreamSource, SecureBrowserOrientationResolver orientationResolver, ScriptLoader scriptLoader,
                                                     SpinnerConfiguration spinnerConfiguration, TranslationService translationService,
                                                     UserAgentProvider2 userAgentProvider, ActivityController webViewClient,
                                                     UrlOpener urlOpener) {
        // The arguments pass straight through in parameter order, with no null checks.
        return new SecureBrowserPresenter(authConfig, sessionStore, secureBrowserConfig, token, dialogService, gsonBuilder, clientParams, logger, messageRegistrar, asyncRequester, offlineMessageHandler, urlStreamSource, orientationResolver, scriptLoader, spinnerConfiguration, translationService, userAgentProvider, webViewClient, urlOpener);
    }
}
