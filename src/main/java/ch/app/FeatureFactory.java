/*
 * Dagger factory for PushTanMessageRegistrar, marked with singleton scope metadata; the factory
 * itself keeps no instance. get resolves only the MessageRegistrar. The notification service,
 * EmCertService, data loader and key manager are passed on as providers, so each one is obtained
 * only when the registrar calls get on it, if ever.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FeatureFactory implements Factory<PushTanMessageRegistrar> {
    public final Provider<KeyManager3> keyManagerProvider;
    public final Provider<MessageRegistrar> messageRegistrarProvider;
    public final Provider<NotificationService> notificationServiceProvider;
    public final Provider<DataLoader> dataLoaderProvider;
    public final Provider<EmCertService> emCertServiceProvider;

    /**
     * The parameter order differs from the field declaration order. create and newInstance follow
     * this constructor order, and callers must too.
     */
    public FeatureFactory(Provider<MessageRegistrar> messageRegistrarProvider, Provider<NotificationService> notificationServiceProvider, Provider<EmCertService> emCertServiceProvider, Provider<DataLoader> dataLoaderProvider, Provider<KeyManager3> keyManagerProvider) {
        this.messageRegistrarProvider = messageRegistrarProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.emCertServiceProvider = emCertServiceProvider;
        this.dataLoaderProvider = dataLoaderProvider;
        this.keyManagerProvider = keyManagerProvider;
    }

    public static FeatureFactory create(Provider<MessageRegistrar> messageRegistrarProvider, Provider<NotificationService> notificationServiceProvider, Provider<EmCertService> emCertServiceProvider, Provider<DataLoader> dataLoaderProvider, Provider<KeyManager3> keyManagerProvider) {
        return new FeatureFactory(messageRegistrarProvider, notificationServiceProvider, emCertServiceProvider, dataLoaderProvider, keyManagerProvider);
    }

    /**
     * Builds the registrar straight from one ready MessageRegistrar and four unresolved providers,
     * without going through a factory instance.
     */
    public static PushTanMessageRegistrar newInstance(MessageRegistrar messageRegistrar, Provider<NotificationService> notificationServiceProvider, Provider<EmCertService> emCertServiceProvider, Provider<DataLoader> dataLoaderProvider, Provider<KeyManager3> keyManagerProvider) {
        return new PushTanMessageRegistrar(messageRegistrar, notificationServiceProvider, emCertServiceProvider, dataLoaderProvider, keyManagerProvider);
    }

    /**
     * Because four providers pass through unresolved, a failure to build those services shows up
     * later, when the registrar first uses them, not during this call.
     */
    @Override
    public PushTanMessageRegistrar get() {
        return newInstance(this.messageRegistrarProvider.get(), this.notificationServiceProvider, this.emCertServiceProvider, this.dataLoaderProvider, this.keyManagerProvider);
    }
}
