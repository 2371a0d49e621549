/*
 * Dagger factory for UserNotificationChannel, which depends on an ActivityAware, a
 * NotificationService, a PromptView, a MessageRegistrar, a UrlOpener, an AuthClient, a
 * TranslationService and a Logger3. All eight are held as providers. get resolves each one in
 * constructor order and passes the instances to newInstance, which calls the channel's
 * constructor. No scope is declared, so each get builds a new channel.
 */
package ch.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserNotificationChannelFactory implements Factory<UserNotificationChannel> {
    public final Provider<ActivityAware> activityAwareProvider;
    public final Provider<NotificationService> notificationServiceProvider;
    public final Provider<PromptView> promptViewProvider;
    public final Provider<MessageRegistrar> messageRegistrarProvider;
    public final Provider<UrlOpener> urlOpenerProvider;
    public final Provider<AuthClient> authClientProvider;
    public final Provider<TranslationService> translationServiceProvider;
    public final Provider<Logger3> loggerProvider;

    /**
     * The parameter order matches the field declarations and newInstance, and create takes the
     * same order.
     */
    public UserNotificationChannelFactory(Provider<ActivityAware> activityAwareProvider, Provider<NotificationService> notificationServiceProvider, Provider<PromptView> promptViewProvider, Provider<MessageRegistrar> messageRegistrarProvider, Provider<UrlOpener> urlOpenerProvider, Provider<AuthClient> authClientProvider, Provider<TranslationService> translationServiceProvider, Provider<Logger3> loggerProvider) {
        this.activityAwareProvider = activityAwareProvider;
        this.notificationServiceProvider = notificationServiceProvider;
        this.promptViewProvider = promptViewProvider;
        this.messageRegistrarProvider = messageRegistrarProvider;
        this.urlOpenerProvider = urlOpenerProvider;
        this.authClientProvider = authClientProvider;
        this.translationServiceProvider = translationServiceProvider;
        this.loggerProvider = loggerProvider;
    }

    public static UserNotificationChannelFactory create(Provider<ActivityAware> activityAwareProvider, Provider<NotificationService> notificationServiceProvider, Provider<PromptView> promptViewProvider, Provider<MessageRegistrar> messageRegistrarProvider, Provider<UrlOpener> urlOpenerProvider, Provider<AuthClient> authClientProvider, Provider<TranslationService> translationServiceProvider, Provider<Logger3> loggerProvider) {
        return new UserNotificationChannelFactory(activityAwareProvider, notificationServiceProvider, promptViewProvider, messageRegistrarProvider, urlOpenerProvider, authClientProvider, translationServiceProvider, loggerProvider);
    }

    /**
     * Builds a channel directly from eight ready instances with no provider lookups, for callers
     * that already hold them.
     */
    public static UserNotificationChannel newInstance(ActivityAware activityAware, NotificationService notificationService, PromptView promptView, MessageRegistrar messageRegistrar, UrlOpener urlOpener, AuthClient authClient, TranslationService translationService, Logger3 logger) {
        return new UserNotificationChannel(activityAware, notificationService, promptView, messageRegistrar, urlOpener, authClient, translationService, logger);
    }

    /**
     * Every provider is resolved on each call, even one the channel may never use, so the cost and
     * any failure of obtaining each dependency land here, before the channel exists.
     */
    @Override
    public UserNotificationChannel get() {
        return newInstance(this.activityAwareProvider.get(), this.notificationServiceProvider.get(), this.promptViewProvider.get(), this.messageRegistrarProvider.get(), this.urlOpenerProvider.get(), this.authClientProvider.get(), this.translationServiceProvider.get(), this.loggerProvider.get());
    }
}
