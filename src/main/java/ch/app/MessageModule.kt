/*
 * Exposes notification classes to Hilt's singleton component under the interfaces callers inject;
 * each method returns its argument unchanged, so Dagger constructs the concrete type and serves it
 * as the declared return type.
 */
package ch.app

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@InstallIn(SingletonComponent::class)
@Module
internal class MessageModule {
    @Provides
    fun provideNotificationHub(notificationHubNative: DismissableQueuePresenter): PromptView {
        return notificationHubNative
    }

    /**
     * Joins the BrowserPlugin set that SessionModule and ShakeModule also feed, so an injected
     * Set<BrowserPlugin> includes each of their plugins.
     */
    @Provides
    @IntoSet // without intoSet one can't get multiple plugins
    fun provideNotificationHubPlugin(notificationHubNativePlugin: DefaultService): BrowserPlugin {
        return notificationHubNativePlugin
    }

    @Provides
    fun provideNotificationDispatcher(
        notificationNotificationDispatcher: NotificationDialogPresenter,
    ): ViewPresenter<DialogNotification> {
        return notificationNotificationDispatcher
    }

    @Provides
    fun provideNotificationPresenter(
        notificationPresenter: ActivityDialogPresenter<DialogNotification>,
    ): ActivityDialogContract.DialogPresenter<DialogNotification> {
        return notificationPresenter
    }

    @Provides
    fun provideNotificationViewModelFactory(notificationViewModelFactory: ActivityDialogButtons): MessageBuilder {
        return notificationViewModelFactory
    }
}
