/*
 * Dagger factory for NotificationMessageBinder, marked with singleton scope metadata. get resolves
 * the MessageRegistrar at once but passes the NotificationService provider on unresolved, so the
 * binder decides when the service is obtained. Each call to provideNotificationService builds a
 * new binder; keeping a single instance is left to whoever holds this factory.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfiguredFactory implements Factory<NotificationMessageBinder> {
    public final Provider<MessageRegistrar> messageRegistrarProvider;

    public final Provider<NotificationService> notificationServiceProvider;

    public ConfiguredFactory(Provider<MessageRegistrar> messageRegistrarProvider,
                             Provider<NotificationService> notificationServiceProvider) {
        this.messageRegistrarProvider = messageRegistrarProvider;
        this.notificationServiceProvider = notificationServiceProvider;
    }

    @Override
    public NotificationMessageBinder get() {
        // Only the registrar is resolved here; the service provider is handed over as it is.
        return provideNotificationService(messageRegistrarProvider.get(), notificationServiceProvider);
    }

    public static ConfiguredFactory create(Provider<MessageRegistrar> messageRegistrarProvider,
                                           Provider<NotificationService> notificationServiceProvider) {
        return new ConfiguredFactory(messageRegistrarProvider, notificationServiceProvider);
    }

    public static NotificationMessageBinder provideNotificationService(MessageRegistrar messageRegistrar,
                                                                       Provider<NotificationService> notificationServiceProvider) {
        return new NotificationMessageBinder(messageRegistrar, notificationServiceProvider);
    }
}
