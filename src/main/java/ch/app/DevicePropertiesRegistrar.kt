/*
 * When the singleton is created, registers a handler for DevicePropertiesMessage that answers each
 * message with a response built from DeviceProperties.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DevicePropertiesRegistrar @Inject constructor(
    messageRegistrar: MessageRegistrar,
    deviceProperties: Provider<DeviceProperties>
): BrowserPlugin {
    init {
        messageRegistrar.registerHandler(
            tag = "DevicePropertiesMessage",
            type = DevicePropertiesMessage::class
        ) {
            // The properties are read through the Provider on each message rather than once at
            // construction.
            val properties = deviceProperties.get()
            resolved(
                DevicePropertiesResponse.fromProperties(
                    properties
                )
            )
        }
    }
}
