/*
 * Dagger factory that assembles an EmCertUpdater from fourteen providers. Each get() resolves
 * every provider once, in field order, and hands the results by position to newInstance, which
 * calls the EmCertUpdater constructor. The Singleton scope metadata only describes the binding:
 * this class keeps no instance, so each get() on it returns a new updater.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Annotation order differs from the sibling factories but has no effect; only the annotations
 * present matter.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class EmCertUpdaterFactory implements Factory<EmCertUpdater> {
    /**
     * Field names do not always follow their types; here a JwtProcessor provider is called
     * sessionKeysProvider, and position, not name, decides which constructor argument each value
     * becomes.
     */
    public final Provider<JwtProcessor> sessionKeysProvider;

    /**
     * Supplies the KeyManager2 that becomes the second constructor argument, despite its name.
     */
    public final Provider<KeyManager2> deviceStateProvider;

    public final Provider<KeyProvider> keyProviderProvider;

    public final Provider<AsyncRequester> asyncRequesterProvider;

    public final Provider<Logger3> loggerProvider;

    public final Provider<Base64Codec> base64CodecProvider;

    public final Provider<AuthClient> authClientProvider;

    public final Provider<Storage> storageProvider;

    public final Provider<MainThreadDispatcher> mainThreadDispatcherProvider;

    public final Provider<ConfigProvider> configProviderProvider;

    public final Provider<CertificateHasher> certificateHasherProvider;

    public final Provider<UrlOpener> urlOpenerProvider;

    public final Provider<TranslationService> translationServiceProvider;

    public final Provider<ActivityAware> activityAwareProvider;

    /**
     * Only stores the providers; no get() runs here, so no dependency is created until the
     * factory's own get() is called.
     */
    public EmCertUpdaterFactory(Provider<JwtProcessor> sessionKeysProvider, Provider<KeyManager2> deviceStateProvider,
            Provider<KeyProvider> keyProviderProvider, Provider<AsyncRequester> asyncRequesterProvider, Provider<Logger3> loggerProvider,
            Provider<Base64Codec> base64CodecProvider, Provider<AuthClient> authClientProvider, Provider<Storage> storageProvider,
            Provider<MainThreadDispatcher> mainThreadDispatcherProvider, Provider<ConfigProvider> configProviderProvider,
            Provider<CertificateHasher> certificateHasherProvider, Provider<UrlOpener> urlOpenerProvider,
            Provider<TranslationService> translationServiceProvider, Provider<ActivityAware> activityAwareProvider) {
        this.sessionKeysProvider = sessionKeysProvider;
        this.deviceStateProvider = deviceStateProvider;
        this.keyProviderProvider = keyProviderProvider;
        this.asyncRequesterProvider = asyncRequesterProvider;
        this.loggerProvider = loggerProvider;
        this.base64CodecProvider = base64CodecProvider;
        this.authClientProvider = authClientProvider;
        this.storageProvider = storageProvider;
        this.mainThreadDispatcherProvider = mainThreadDispatcherProvider;
        this.configProviderProvider = configProviderProvider;
        this.certificateHasherProvider = certificateHasherProvider;
        this.urlOpenerProvider = urlOpenerProvider;
        this.translationServiceProvider = translationServiceProvider;
        this.activityAwareProvider = activityAwareProvider;
    }

    @Override
    public EmCertUpdater get() {
        // Provider calls run left to right in argument order; if one of them throws, the build
        // stops before EmCertUpdater is constructed and any values already fetched are discarded.
        return newInstance(sessionKeysProvider.get(), deviceStateProvider.get(), keyProviderProvider.get(), asyncRequesterProvider.get(), loggerProvider.get(), base64CodecProvider.get(), authClientProvider.get(), storageProvider.get(), mainThreadDispatcherProvider.get(), configProviderProvider.get(), certificateHasherProvider.get(), urlOpenerProvider.get(), translationServiceProvider.get(), activityAwareProvider.get());
    }

    /**
     * Same as the constructor, offered as a static method; the fourteen providers must be passed
     * in the same order.
     */
    public static EmCertUpdaterFactory create(Provider<JwtProcessor> sessionKeysProvider,
            Provider<KeyManager2> deviceStateProvider, Provider<KeyProvider> keyProviderProvider,
            Provider<AsyncRequester> asyncRequesterProvider, Provider<Logger3> loggerProvider,
            Provider<Base64Codec> base64CodecProvider, Provider<AuthClient> authClientProvider,
            Provider<Storage> storageProvider, Provider<MainThreadDispatcher> mainThreadDispatcherProvider,
            Provider<ConfigProvider> configProviderProvider, Provider<CertificateHasher> certificateHasherProvider,
            Provider<UrlOpener> urlOpenerProvider, Provider<TranslationService> translationServiceProvider,
            Provider<ActivityAware> activityAwareProvider) {
        return new EmCertUpdaterFactory(sessionKeysProvider, deviceStateProvider, keyProviderProvider, asyncRequesterProvider, loggerProvider, base64CodecProvider, authClientProvider, storageProvider, mainThreadDispatcherProvider, configProviderProvider, certificateHasherProvider, urlOpenerProvider, translationServiceProvider, activityAwareProvider);
    }

    /**
     * Builds an updater from already resolved values and bypasses the providers. The parameter
     * list mirrors the EmCertUpdater constructor, so adding a dependency there needs a matching
     * parameter here, plus a field, constructor argument and get() call.
     */
    public static EmCertUpdater newInstance(JwtProcessor sessionKeys, KeyManager2 deviceState,
            KeyProvider keyProvider, AsyncRequester asyncRequester, Logger3 logger,
            Base64Codec base64Codec, AuthClient authClient, Storage storage,
            MainThreadDispatcher mainThreadDispatcher, ConfigProvider configProvider,
            CertificateHasher certificateHasher, UrlOpener urlOpener,
            TranslationService translationService, ActivityAware activityAware) {
        return new EmCertUpdater(sessionKeys, deviceState, keyProvider, asyncRequester, logger, base64Codec, authClient, storage, mainThreadDispatcher, configProvider, certificateHasher, urlOpener, translationService, activityAware);
    }
}
