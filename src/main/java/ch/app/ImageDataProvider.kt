/*
 * Turns each Uri delivered by deeplinkFlow into a photo result. Each property access builds a new
 * chain. stateFlow reads the image rotation and returns it with the Uri as text, while eventFlow
 * also reads the image bytes and Base64-encodes them. An IOException on the way is logged and
 * becomes a rejection with CameraError.STORAGE_FAILED.
 */
package ch.app

import android.net.Uri
import ch.clx.map.camera.CameraError
import java.io.IOException
import javax.inject.Inject

class ImageDataProvider @Inject constructor(
    private val encodingUtils: Base64Codec,
    private val fileService: FileStorage,
    private val imageHandler: DeeplinkProvider,
    private val imageRotationReader: ImageRotationReader,
    private val logger: Logger3
) : StateSource {

    override val stateFlow: ChainablePromise<PhotoResult>
        get() {
            return imageHandler.deeplinkFlow.recover { uri ->
                try {
                    val imageRotation = imageRotationReader.readRotation(uri)
                    DeferredPromise.resolved(PhotoResult(imageRotation, uri.toString()))
                } catch (e: IOException) {
                    logger.logError("Error getting image as path", e)
                    DeferredPromise.rejected(CameraError.STORAGE_FAILED)
                }
            }
        }

    override val eventFlow: ChainablePromise<RotatedImageRequest>
        get() {
            return imageHandler.deeplinkFlow.recover { uri ->
                try {
                    val rotation = imageRotationReader.readRotation(uri)
                    // Empty content is raised as an IOException, so it ends in the same
                    // STORAGE_FAILED rejection as a failed read.
                    val bytes = fileService.readUri(uri).takeUnless { it.isEmpty() }
                        ?: throw IOException("Error reading image bytes from uri: $uri")
                    val imageAsBase64 = encodingUtils.encodeToBase64String(bytes)
                    DeferredPromise.resolved(RotatedImageRequest(rotation, imageAsBase64))
                } catch (e: IOException) {
                    logger.logError("Error getting image as base64", e)
                    DeferredPromise.rejected(CameraError.STORAGE_FAILED)
                }
            }
        }
}
