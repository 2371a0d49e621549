/*
 * Reads an image's rotation from its Uri and throws IOException when the read fails.
 */
package ch.app

import android.net.Uri
import ch.clx.map.camera.internal.Rotation
import java.io.IOException

interface ImageRotationReader {
    @Throws(IOException::class)
    fun readRotation(uri: Uri): Rotation
}
