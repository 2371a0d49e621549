/*
 * Registers two message handlers once, when the singleton is built: one replies with the whole
 * configuration as a JSON string, the other writes content under a named node. Both handlers
 * return promises that are already resolved or rejected. The storage is fetched through its
 * Provider on each message rather than kept from construction.
 */
package ch.app

import ch.clx.map.configuration.ConfigurationError
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ConfigurationMessageHandler @Inject constructor(
    configurationUpdater: ApprovalService,
    messageRegistrar: MessageRegistrar,
    private val configurationRootProvider: Provider<JsonStorage>,
    private val logger: Provider<Logger3>
) : BrowserPlugin {

    init {
        messageRegistrar.registerHandler(
            "ConfigurationMessage",
            ConfigurationMessage::class
        ) {
            // The full JSON object is turned into a string on every request, not cached.
            DeferredPromise.resolved(ConfigurationResponse(configurationRootProvider.get().jsonObject.toString()))
        }

        messageRegistrar.registerHandler(
            "ChangeConfigurationMessage",
            ChangeConfigurationMessage::class
        ) { message ->
            try {
                configurationRootProvider.get().put(message.nodeName, message.content)
                DeferredPromise.resolved(EmptyResult())
            } catch (exception: Exception) {
                logger.get()
                    .logError("Could not update configuration node [${message.nodeName}].", exception)
                // Any exception from put, whatever its cause, is logged and then reported to the
                // caller as UPDATE_NOT_ALLOWED.
                DeferredPromise.rejected(ConfigurationError.UPDATE_NOT_ALLOWED)
            }
        }

        // Runs after both handlers are registered, as the last step of construction.
        configurationUpdater.cancel()
    }
}
