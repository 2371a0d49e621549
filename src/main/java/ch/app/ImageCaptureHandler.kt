/*
 * Obtains an image Uri from the camera or from a content picker, handling one request at a time.
 * Reading deeplinkFlow creates the pending promise and asks for camera permission. It then
 * launches a chooser under a fresh request code. Activity results arrive through the messenger
 * subscription set up in init and are matched against that code. imageFile, pendingPromise and
 * requestCode hold the state of the request in flight and are reset once its promise settles, so
 * another request can start.
 */
package ch.app

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import ch.clx.map.camera.CameraError
import ch.clx.map.core.MapError
import ch.clx.map.file.MapFileProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject
import org.jdeferred.Promise

class ImageCaptureHandler
@Inject
constructor(
        private val activityProvider: ActivityAware,
        private val application: Application,
        private val fileService: FileStorage,
        private val logger: Logger3,
        private val permissionService: PermissionRequester,
        private val requestCodeGenerator: CountSource,
        messenger: MessageRegistrar
) : DeeplinkProvider {

    init {
        // Every ActivityResult message is forwarded; handleActivityResult drops those whose
        // request code does not match the current one.
        messenger.subscribe(TypedListener(ActivityResult::class.java) {
            val result = it as ActivityResult
            dispatchActivityResult(this, result.requestCode, result.resultCode, result.data)
        })
    }

    private var imageFile: File? = null
    private var pendingPromise: DeferredPromise<Uri>? = null
    private var requestCode: Int = 0

    companion object {

        private fun dispatchActivityResult(
                pickerHandler: ImageCaptureHandler,
                requestCode: Int,
                resultCode: Int,
                data: Intent?
        ) {
            pickerHandler.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override val deeplinkFlow: ChainablePromise<Uri>
        get() {
            // While an earlier promise is unsettled, a second read is rejected at once with
            // ALREADY_ACTIVE and leaves the existing request untouched.
            return if (pendingPromise != null) {
                DeferredPromise.rejected(CameraError.ALREADY_ACTIVE)
            } else {
                pendingPromise = DeferredPromise()
                requestCameraPermission()
                        .then { onPermissionResult(it) }
                        .fail { onPermissionFailed(it) }
                // The promise handed back runs onPromiseAlways whether it is resolved or rejected.
                pendingPromise!!.always { state, result, ms -> onPromiseAlways(state, result, ms) }
            }
        }

    private fun onPermissionFailed(ms: Tag) {
        pendingPromise?.reject(CameraError.PERMISSION_DENIED)
    }

    private fun onPermissionResult(granted: Boolean) = if (granted) {
        val activity = activityProvider.activity
        if (activity != null) {
            // A new code is drawn for each launch so that results from unrelated activities are
            // ignored.
            requestCode = requestCodeGenerator.count()
            activity.startActivityForResult(createImageChooserIntent(), requestCode)
        } else {
            pendingPromise?.reject(MapError.NO_ACTIVITY_AVAILABLE)
        }
    } else {
        pendingPromise?.reject(CameraError.PERMISSION_DENIED)
    }

    // Clears the pending request once it has settled, so a new one can start
    private fun onPromiseAlways(state: Promise.State, result: Uri?, ms: Tag) {
        requestCode = -1
        imageFile = null
        pendingPromise = null
    }

    // Gallery picker, offering the camera (writing into a temporary file) as an initial choice
    fun createImageChooserIntent(): Intent {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
        getContentIntent.type = "image/*"
        val chooser = Intent(Intent.ACTION_CHOOSER)
        var intentList: Array<out Parcelable>
        try {
            // If the temp file cannot be created, the promise is rejected, but the chooser is
            // still returned and started with only the content picker offered.
            imageFile = fileService.createFile("jpg")
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, MapFileProvider.getUriForFile(application, imageFile!!))
            intentList = arrayOf(captureIntent)
        } catch (ioEx: IOException) {
            pendingPromise?.reject(CameraError.STORAGE_FAILED)
            intentList = emptyArray()
        }
        chooser.putExtra(Intent.EXTRA_INTENT, getContentIntent)
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList)
        return chooser
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode) return
        val promise = pendingPromise ?: return
        // If no temp file exists, the result is dropped without settling the promise.
        val imageFile = imageFile ?: return
        if (resultCode != Activity.RESULT_OK) {
            promise.reject(CameraError.CANCELED)
        } else {
            // A gallery pick carries its Uri in data, so the unused camera file is deleted; a
            // failed delete is only logged.
            if (data != null && data.data != null && !imageFile.delete()) {
                logger.logInfo("ImageHandler - Gallery image selected, failed to delete temporary photo file.")
            }
            // The picker's Uri wins; with no data, the camera is taken to have written into
            // imageFile, whose Uri is returned.
            val data1 = data?.data ?: fileService.toUri(imageFile)
            promise.resolve(data1)
        }
    }

    private fun requestCameraPermission(): ChainablePromise<Boolean> {
        return permissionService.requestPermissions(Manifest.permission.CAMERA)
    }
}
