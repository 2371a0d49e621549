/*
 * Sends a stored file to a URL and reports the server's reply through a promise. upload checks the
 * URL with the hardening provider, records the request as the active upload and starts it;
 * startUpload looks up the file and hands it to the uploader with a callback bound to that upload,
 * which resolves the promise with a non-blank body or rejects it with UPLOAD_FAILED.
 */
package ch.app

import android.net.Uri
import ch.clx.map.browser.file.upload.FileUploadError
import ch.clx.map.hardening.IHardeningProvider
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FileUploadService @Inject constructor(
    private val hardeningProvider: IHardeningProvider,
    private val fileService: FileStorage,
    private val logger: Logger3,
    private val fileUploader: FileDownloader,
    private val userAgentProvider: UserAgentProvider2
) {

    /**
     * Holds only the latest upload. A new call replaces it; each response settles the promise
     * of the upload that sent it.
     */
    private val activeUpload = AtomicReference<ActiveUpload?>(null)

    /**
     * A null response or a null, empty or whitespace-only result counts as failure; any other text
     * resolves the promise as is.
     */
    private fun handleHttpResponse(upload: ActiveUpload, response: HttpResponse<String>?) {
        val responseText = response?.result
        when {
            responseText.isNullOrBlank() -> {
                reportFailure(upload)
            }
            else -> {
                reportSuccess(upload, responseText)
            }
        }
    }

    private fun reportFailure(upload: ActiveUpload) {
        logger.logSevere("FileUpload - File upload failure")
        upload.response.reject(FileUploadError.UPLOAD_FAILED)
    }

    private fun reportSuccess(upload: ActiveUpload, responseBody: String) {
        logger.logWarning("FileUpload - File uploaded successfully")
        upload.response.resolve(ValueWrapper(responseBody))
    }

    private fun startUpload() {
        val file: File
        try {
            // Any exception from the lookup, not only a missing file, rejects the promise with
            // FILE_NOT_FOUND and nothing is sent.
            file = fileService.getFile(activeUpload.get()!!.fileName);
        } catch (e: Exception) {
            logger.logSevere("FileUpload - file not found error")
            activeUpload.get()!!.response.reject(FileUploadError.FILE_NOT_FOUND)
            return
        }
        val upload = activeUpload.get()!!
        // The lambda captures this upload rather than reading activeUpload later, so a newer call
        // replacing the field does not redirect this reply.
        fileUploader.download({ handleHttpResponse(upload, it) }, upload.url, upload.userAgent, upload.token, file)
    }

    fun upload(url: String, fileName: String, token: String?): ChainablePromise<ValueWrapper<String>> {
        val response = DeferredPromise<ValueWrapper<String>>()
        // A rejected URL returns an already rejected promise and leaves the active upload
        // untouched.
        if (!hardeningProvider.isAllowed(Uri.parse(url))) {
            logger.logSevere("FileUpload - url not trusted")
            response.reject(FileUploadError.URL_NOT_TRUSTED)
            return response;
        }

        activeUpload.set(ActiveUpload(response, token, url, userAgentProvider.getUserAgent(), fileName))
        startUpload();
        return response
    }

    private data class ActiveUpload(
        val response: DeferredPromise<ValueWrapper<String>>,
        val token: String?,
        val url: String,
        val userAgent: String?,
        val fileName: String
    )

}
