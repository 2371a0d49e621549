/*
 * Registers two camera message names at construction; a path request is answered with the camera
 * service's stateFlow and a Base64 request with its eventFlow, the service being fetched from its
 * Provider per message.
 */
package ch.app

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class CameraMessageHandler @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val cameraService: Provider<StateSource>
) : BrowserPlugin {
    init {
        messageRegistrar.register(
            "Camera.GetImageAsPath",
            CameraImagePathRequest::class.java,
            { cameraService.get().stateFlow }
        )
        messageRegistrar.register(
            "Camera.GetImageAsBase64",
            GetImageAsBase64Command::class.java,
            { cameraService.get().eventFlow }
        )
    }
}
