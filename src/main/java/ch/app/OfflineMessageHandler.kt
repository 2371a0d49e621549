/*
 * Bridges browser messages about connectivity to an offline dialog factory. On construction it
 * registers a request handler that reports network availability and two listeners that call
 * onConfirm or onCancel on the current factory. A factory set through setCustomFactory replaces
 * the injected default for later messages.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
open class OfflineMessageHandler @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val networkService: Provider<UrlStreamSource>,
    private val defaultNetworkOfflineMessageFactory: Provider<ConfirmCallback>
) : OfflineDialogFactoryHolder, BrowserPlugin {

    fun setCustomFactory(customNetworkOfflineMessageFactory: ConfirmCallback) {
        offlineDialogFactory = customNetworkOfflineMessageFactory
    }

    private var offlineDialogFactory: ConfirmCallback? = null

    // Falls back to the default factory when no custom one has been set
    private val dialogFactory: ConfirmCallback
        get() = offlineDialogFactory ?: defaultNetworkOfflineMessageFactory.get()

    override fun getCustomFactory(): ConfirmCallback? = offlineDialogFactory

    init {
        // Answers with an already-resolved promise, and asks the Provider again on each check so
        // the reported state is current.
        messageRegistrar.registerHandler("CheckNetworkMessage", CheckNetworkMessage::class) { requestMessage ->
            val isOnline = networkService.get().isAvailable
            DeferredPromise.resolved(OnlineState(isOnline))
        }

        messageRegistrar.registerType("DisplayOfflinePageMessage", DisplayOfflinePageMessage::class.java)
        messageRegistrar.subscribe(TypedListener(DisplayOfflinePageMessage::class.java) {
            // dialogFactory is evaluated when the message arrives, so a custom factory set after
            // construction still takes effect.
            dialogFactory.onConfirm()
        })

        messageRegistrar.registerType("DismissOfflinePageMessage", DismissOfflinePageMessage::class.java)
        messageRegistrar.subscribe(TypedListener(DismissOfflinePageMessage::class.java) {
            // Goes through the same factory choice as the display message, so a custom factory
            // handles both showing and dismissing.
            dialogFactory.onCancel()
        })
    }
}
