/*
 * Answers WebView file chooser requests by building capture intents for the requested media type,
 * asking for camera permission, starting an activity for result and handing the picked or captured
 * URIs to the WebView callback. showFileChooser stores the callback and calls
 * requestPermissionsAndLaunch, which takes a fresh request code; the permission result goes
 * through onPermissionsResult to launchIntents. The ActivityResult subscription made in init
 * routes results to handleActivityResult. The callback, the pending capture file and the request
 * code are state shared by these steps, and each ending path invokes the callback and clears it.
 */
package ch.app

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import ch.clx.map.file.MapFileProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject
import app.strings.StringTable

/**
 * Handles file chooser requests from the WebView and manages camera/media access.
 * Provides functionality for image capture, video recording, and audio recording
 * through Android's native intent system and permission handling.
 */
class FileChooserHandler @Inject constructor(
    private val permissionService: PermissionRequester,
    private val activityProvider: ActivityAware,
    messenger: MessageRegistrar,
    private val logger: Logger3,
    private val requestCodeGenerator: CountSource,
    private val fileService: FileStorage
) {
    /**
     * Holds at most one outstanding WebView callback; it is set to null after each delivery, so a
     * later result with the same code is ignored.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set only by createImageCaptureIntent; used when the camera returns RESULT_OK without result
     * data, because the image was written to this file through EXTRA_OUTPUT.
     */
    private var pendingCaptureFile: File? = null
    /**
     * Code of the latest launch; results carrying any other code are dropped.
     */
    private var requestCode = 0

    private fun createImageCaptureIntent(): Intent {
        val imageCaptureFile: File
        try {
            imageCaptureFile = fileService.createFile(JPEG_EXTENSION)
        } catch (e: IOException) {
            // An IOException while creating the target file surfaces as IllegalArgumentException,
            // so no camera intent is built.
            throw IllegalArgumentException()
        }

        pendingCaptureFile = imageCaptureFile

        val mediaStoreUri = MapFileProvider.getUriForFile(activity, imageCaptureFile)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // The grant flags together with clipData let the camera app read and write the
            // provider URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            putExtra(MediaStore.EXTRA_OUTPUT, mediaStoreUri)
            clipData = ClipData.newUri(activity.contentResolver, MapFileProvider.getClipLabel(activity), mediaStoreUri)
        }

        return cameraIntent
    }

    private fun buildIntents(acceptTypes: Array<String>?): Array<Intent> {
        // Only the first accept type picks the factory; a null or empty array falls back to the
        // wildcard, and any type missing from FACTORIES yields the default factory's three
        // intents.
        val acceptType = acceptTypes?.firstOrNull() ?: ANY_MIME_TYPE
        val intentFactory = FACTORIES.get(acceptType) ?: DEFAULT_INTENT_FACTORY
        return intentFactory(this)
    }

    private fun createChooserIntent(initial: Intent, vararg existing: Intent?): Intent {
        return Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, initial)
            putExtra(Intent.EXTRA_INITIAL_INTENTS, existing)
        }
    }

    private fun createSoundRecordIntent(): Intent {
        return Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
    }

    private fun createFileChooserIntent(fileChooserParams: WebChromeClient.FileChooserParams): Intent {
        val intent = fileChooserParams.createIntent()
        val acceptTypes = fileChooserParams.acceptTypes
        // EXTRA_MIME_TYPES is set only with two or more accept types; a single type is left to
        // createIntent.
        if (acceptTypes != null && acceptTypes.size > 1) {
            val typeMap = MimeTypeMap.getSingleton()
            val mimeTypes = ArrayList<String>()
            for (acceptType in acceptTypes) {
                // drop the leading character of the entry to get the file extension
                val extension = acceptType.trim().substring(1)

                val mimeType = typeMap.getMimeTypeFromExtension(extension)
                if (mimeType != null) {
                    mimeTypes.add(mimeType)
                }
            }

            // distinct drops repeats when two extensions map to one type, for example ".jpg" and
            // ".jpeg" both giving image/jpeg.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.distinct().toTypedArray()
            )
        }

        return intent
    }

    private fun createVideoCaptureIntent(): Intent {
        return Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    }

    /**
     * Throws IllegalArgumentException when no activity is attached, which aborts intent creation
     * or launch.
     */
    private val activity: Activity
        get() = activityProvider.activity ?: throw IllegalArgumentException()

    private fun launchIntents(needsFilePermission: Boolean, result: Map<String, Boolean>, primary: Intent, fallback: Intent?) {
        // The only shown caller passes false for needsFilePermission, so storage counts as
        // available and the CAMERA grant alone decides between primary and fallback.
        val hasExternalStorage = !needsFilePermission || result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true
        // Camera granted launches primary; camera denied with a fallback launches the plain file
        // chooser; camera denied in the single-capture case, where fallback is null, answers null.
        if (result[Manifest.permission.CAMERA] == true && hasExternalStorage) {
            activity.startActivityForResult(primary, requestCode)
        } else if (hasExternalStorage && fallback != null) {
            activity.startActivityForResult(fallback, requestCode)
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    private fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode || filePathCallback == null) {
            return
        }

        var uris: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            uris = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            if (uris == null) {
                // parseResult gives null when the camera app returned no data URI; the pending
                // capture file then becomes the only result and is cleared so it is not reused.
                uris = pendingCaptureFile?.let {
                    arrayOf(fileService.toUri(it)!!).apply {
                        pendingCaptureFile = null
                    }
                }
            }
        }

        // A cancelled or failed activity sends null, which tells the WebView that no file was
        // chosen.
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
    }

    fun showFileChooser(callback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams) {
        // An earlier unanswered request is answered with null before the new callback replaces it.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = callback
        pendingCaptureFile = null

        val intents = buildIntents(fileChooserParams.acceptTypes)

        // Direct capture happens only when capture is enabled and the accept type produced exactly
        // one intent; otherwise a chooser offers the file picker plus all capture intents, with
        // the plain file intent as fallback if the camera is denied.
        if (fileChooserParams.isCaptureEnabled && intents.size == 1) {
            requestPermissionsAndLaunch(intents.first(), null)
        } else {
            val fileChooserIntent = createFileChooserIntent(fileChooserParams)
            requestPermissionsAndLaunch(createChooserIntent(createFileChooserIntent(fileChooserParams), *intents), fileChooserIntent)
        }
    }

    private fun requestPermissionsAndLaunch(fileAndCameraIntent: Intent, fileOnlyIntent: Intent?) {
        // A new code for each request means results for an earlier launch no longer match.
        requestCode = requestCodeGenerator.count()
        val permissions = listOfNotNull(Manifest.permission.CAMERA).toTypedArray()

        try {
            permissionService.requestPermissionStates(*permissions).done { result -> onPermissionsResult(this, false, fileAndCameraIntent, fileOnlyIntent, result) }
        } catch (e: ActivityNotFoundException) {
            logger.logInfo("No installed app was able to handle the intent, so file upload is disabled.")
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    companion object {
        private const val JPEG_EXTENSION = "jpg"

        private const val ANY_MIME_TYPE = "*/*"
        private const val IMAGE_MIME_TYPE = "image/*"
        private const val VIDEO_MIME_TYPE = "video/*"
        private const val AUDIO_MIME_TYPE = "audio/*"

        /**
         * Built on first lookup; each factory receives the handler so it can call the private
         * intent builders.
         */
        private val FACTORIES: Map<String, (FileChooserHandler) -> Array<Intent>> by lazy {
            mapOf(
                StringTable.decode(1983) to { handler: FileChooserHandler -> arrayOf(handler.createImageCaptureIntent()) },
                VIDEO_MIME_TYPE to { handler: FileChooserHandler -> arrayOf(handler.createVideoCaptureIntent()) },
                AUDIO_MIME_TYPE to { handler: FileChooserHandler -> arrayOf(handler.createSoundRecordIntent()) }
            )
        }

        /**
         * Used for unmapped types: image, video and sound intents in that order, so a failure
         * creating the image file stops the whole set.
         */
        private val DEFAULT_INTENT_FACTORY: (FileChooserHandler) -> Array<Intent> = { handler: FileChooserHandler ->
            arrayOf(handler.createImageCaptureIntent(), handler.createVideoCaptureIntent(), handler.createSoundRecordIntent())
        }

        private fun onPermissionsResult(fileChooserHandler: FileChooserHandler, needsFilePermission: Boolean, fileAndCameraIntent: Intent, fileOnlyIntent: Intent?, result: Map<String, Boolean>) {
            fileChooserHandler.launchIntents(needsFilePermission, result, fileAndCameraIntent, fileOnlyIntent)
        }

        private fun handleActivityResult(fileChooserHandler: FileChooserHandler, result: ActivityResult) {
            fileChooserHandler.handleActivityResult(result.requestCode, result.resultCode, result.data)
        }
    }

    init {
        // Every published ActivityResult reaches this instance; handleActivityResult filters it by
        // request code.
        messenger.subscribe(TypedListener(ActivityResult::class.java) { result ->
            handleActivityResult(this, result)
        })
    }
}
