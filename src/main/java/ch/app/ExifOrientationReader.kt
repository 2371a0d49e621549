/*
 * Reads the EXIF orientation tag of an image behind a content URI and turns it into a Rotation
 * through Rotation.create.
 */
package ch.app

import android.app.Application
import android.media.ExifInterface
import android.net.Uri
import ch.clx.map.camera.internal.Rotation
import javax.inject.Inject

class ExifOrientationReader @Inject constructor(private val application: Application) :
    ImageRotationReader {
    override fun readRotation(uri: Uri): Rotation {
        // use closes the input stream once the block returns or throws.
        return application.contentResolver.openInputStream(uri).use {
            val exifInterface = ExifInterface(it!!)
            // If the image has no orientation tag, ORIENTATION_UNDEFINED is returned and passed to
            // Rotation.create like any other value.
            val orientationAttr = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
            Rotation.create(orientationAttr)
        }
    }
}
