/*
 * Handles download requests one at a time. The pending request is held in an atomic slot, then
 * checked for an openable MIME type and a resolvable URL, and the user is asked to confirm. After
 * confirmation the fetch is handed to the downloader with a cache file. When the downloader calls
 * back, the result is moved to the UI thread and copied into the public Downloads collection
 * through MediaStore. The caller's promise is then resolved and the file is opened, while later
 * failures reject the promise and empty the slot.
 */
package ch.app

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.Toast
import androidx.annotation.RequiresApi
import ch.clx.map.browser.file.AttachmentDownloadError
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttachmentDownloadListener @Inject constructor(
    private val application: Application,
    private val activityProvider: ActivityAware,
    private val secureBrowserNavigator: UrlOpener,
    private val fileService: FileStorage,
    private val permissionService: PermissionRequester,
    private val dialogService: DialogService,
    private val translationProvider: TranslationService,
    private val logger: Logger3,
    private val fileDownloader: FileDownloadCallback,
) : DownloadListener {

    /**
     * A null value means no download is pending. The compareAndSet in enqueueDownload claims the
     * slot and clearActiveDownload releases it, so any request made while one is pending is
     * refused.
     */
    private val activeDownload = AtomicReference<ActiveDownload>(null)

    /**
     * Request data that later steps (beginDownload, saveToDownloads, insertDownloadUri) read back
     * from activeDownload instead of receiving it as parameters.
     */
    private data class ActiveDownload(
        val mimeType: String?,
        val response: DeferredPromise<EmptyResult>,
        val token: String?,
        val url: String,
        val userAgent: String?,
    )

    /**
     * Returns `response`, which is settled asynchronously after the confirmation and download.
     * Every early exit returns a separate, already rejected promise instead.
     */
    fun enqueueDownload(
        url: String,
        userAgent: String?,
        mimetype: String?,
        token: String?,
    ): ChainablePromise<EmptyResult> {
        val response = DeferredPromise<EmptyResult>()

        // Succeeds only when the slot is empty, so checking and claiming happen in one atomic
        // step.
        if (!activeDownload.compareAndSet(
                null,
                ActiveDownload(mimetype, response, token, url, userAgent)
            )
        ) {
            showMessage("download_ongoing")
            // The slot is left as it is, because it belongs to the download that is already
            // running.
            return DeferredPromise.rejected(AttachmentDownloadError.DOWNLOAD_FAILED)
        }

        if (!FileOpener.canOpen(mimetype)) {
            showMessage("download_not_supported")

            // Releases the slot claimed above; otherwise every later request would be refused as
            // ongoing.
            clearActiveDownload()

            return DeferredPromise.rejected(AttachmentDownloadError.INVALID_ATTACHMENT)
        }

        if (secureBrowserNavigator.resolveFile(Uri.parse(url)) == null) {
            showMessage("download_file_not_downloaded")
            clearActiveDownload()
            return DeferredPromise.rejected(AttachmentDownloadError.DOWNLOAD_FAILED)
        }

        dialogService.showConfirmation(
            translationProvider.getTranslation(
                "Download",
                "download_confirmation_title"
            ), translationProvider.getTranslation("Download", "download_confirmation_message")
        ).done {
            // The rejection reads the promise back from the slot, which still holds this request
            // until clearActiveDownload runs.
            if (it.success) {
                beginDownload()
            } else {
                activeDownload.get().response.reject(AttachmentDownloadError.DOWNLOAD_FAILED)
                clearActiveDownload()
            }

        }

        return response
    }

    private fun beginDownload() {
        // Any IOException from creating the cache file rejects the download and frees the slot
        // before the downloader is ever called.
        val cacheDir = try {
            fileService.createFile("cache").also { it.deleteOnExit() }
        } catch (e: IOException) {
            showMessage("download_unable_to_write", duration = Toast.LENGTH_SHORT)
            activeDownload.get().response.reject(AttachmentDownloadError.DOWNLOAD_FAILED)
            clearActiveDownload()
            return
        }

        // handleHttpResponse is passed as the completion callback. The request fields come from
        // the slot claimed in enqueueDownload.
        fileDownloader.onDownloadRequested(
            this::handleHttpResponse,
            activeDownload.get().url,
            activeDownload.get().userAgent,
            activeDownload.get().mimeType,
            activeDownload.get().token,
            cacheDir,
        )

        showMessage("download_started")
    }

    private fun handleHttpResponse(file: HttpResponse<File>?) {
        // The result is handled on the UI thread of the current activity. If no activity exists,
        // the download is rejected and the slot released.
        activityProvider.activity?.runOnUiThread { deliverFile(file);return@runOnUiThread }
            ?: run { activeDownload.get().response.reject(AttachmentDownloadError.DOWNLOAD_FAILED); clearActiveDownload() }

    }

    private fun deliverFile(file: HttpResponse<File>?) {
        // Only a successful response whose result file exists continues. A null response, a failed
        // status or a missing file all go to the failure report.
        val savedFile: File? = file?.takeIf { it.isSuccessful() }?.result?.takeIf { it.exists() }
        if (savedFile == null) {
            reportFileNotDownloaded()
            return
        }
        val downloadActivity = activityProvider.activity!!

        // The response header is used as the content disposition when the file name is guessed.
        saveToDownloads(
            downloadActivity,
            savedFile,
            file!!.header
        )

        // On the failure paths inside saveToDownloads the slot is already cleared, and this call
        // sets it to null again.
        clearActiveDownload()
    }

    private fun saveToDownloads(
        activity: Activity,
        downloadedFile: File,
        contentDisposition: String?,
    ) {
        val download = activeDownload.get()
        val originalFilename =
            URLUtil.guessFileName(download.url, contentDisposition, download.mimeType)
        val resolver = activity.contentResolver
        // If inserting under the guessed name returns null, one retry uses a timestamped name. A
        // second null reports failure and stops.
        val downloadUri =
            insertDownloadUri(originalFilename, resolver)
                ?: insertDownloadUri(
                    renameWithTimestamp(originalFilename),
                    resolver
                ) ?: run { reportFileNotDownloaded(); return }

        // Any Throwable thrown while copying reports failure and returns, so the temp file is not
        // deleted.
        try {
            downloadedFile.inputStream().use { inputStream ->
                resolver.openOutputStream(downloadUri)?.use { outputStream ->
                    FileUtils.copy(
                        inputStream,
                        outputStream
                    )
                }
            }
        } catch (t: Throwable) {
            reportFileNotDownloaded()
            return
        }

        deleteTempFile(downloadedFile)
        download.response.resolve(EmptyResult())

        // The promise is resolved before the file is opened.
        FileOpener.openFile(activity, downloadUri, download.mimeType)
    }

    private fun deleteTempFile(downloadedFile: File) {
        val deletionSuccsesful = downloadedFile.delete()
        if (!deletionSuccsesful) {
            logger.logInfo("AttachmentDownloadListener - Failed to delete temporarily downloaded file.")
        }
    }

    /**
     * MediaStore.Downloads and RELATIVE_PATH are used here, and both require Android Q.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun insertDownloadUri(
        originalFilename: String,
        resolver: ContentResolver,
    ): Uri? {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, originalFilename)
        values.put(MediaStore.MediaColumns.MIME_TYPE, activeDownload.get().mimeType)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)

        val contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI

        val downloadUri = resolver.insert(contentUri, values)
        return downloadUri
    }

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long,
    ) {
        // No token is passed, and the returned promise is not observed.
        enqueueDownload(url, userAgent, mimetype, null)
    }

    private fun showMessage(stringKey: String, duration: Int = Toast.LENGTH_LONG) {
        dialogService.showToast(
            translationProvider.getTranslation("Download", stringKey),
            duration
        )
    }

    private fun reportFileNotDownloaded() {
        showMessage("download_file_not_downloaded")

        activeDownload.get().response.reject(AttachmentDownloadError.DOWNLOAD_FAILED)
        clearActiveDownload()
    }

    /**
     * For example, "report.pdf" gives the extension "pdf" and becomes "report_<millis>.pdf", while
     * a name without an extension just gets "_<millis>" appended.
     */
    private fun renameWithTimestamp(originalName: String): String {
        val ending = MimeTypeMap.getFileExtensionFromUrl(originalName)
        if (ending.isNullOrEmpty()) return "${originalName}_${System.currentTimeMillis()}"
        return originalName.replace(".$ending", "_${System.currentTimeMillis()}") + ".$ending"
    }

    private fun clearActiveDownload() {
        activityProvider.activity?.let {
            // Close the activity that was opened for this download's URL
            val download = activeDownload.get()
            // Only an activity whose "url" extra equals the download URL is finished.
            if (download != null && download.url == it.intent.getStringExtra("url")) {
                it.finish()
            }
        }

        activeDownload.set(null)
    }
}
