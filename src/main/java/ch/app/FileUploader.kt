/*
 * Uploads a single file as a multipart form POST through the provider's fallback OkHttp client.
 * buildRequest assembles the body and headers, and download enqueues the call. The outcome reaches
 * the caller's callback asynchronously on an OkHttp worker thread: an empty response on I/O
 * failure, otherwise the body text and headers.
 */
package ch.app

import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

/**
 * The implementation of [FileDownloader] uploading a specific file via a
 * multi-part post request to the selected URL. Only a single file is
 * uploaded at once.
 */
class FileUploader @Inject constructor(
    private val okHttpClientProvider: HttpClientProvider,
    val logger: Logger3,
    val fileService: FileStorage,
    private val cookieManagerHttpCookieProvider: CookieStoreImpl
) : FileDownloader {

    override fun download(
        onResponseReceived: (HttpResponse<String>) -> Unit,
        url: String,
        userAgent: String?,
        token: String?,
        file: File
    ) {
        val request = buildRequest(url, file, token, userAgent)

        // enqueue returns at once, so download finishes before the callback runs; callers must
        // wait for onResponseReceived.
        okHttpClientProvider.fallbackClient
            .newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    logger.logSevere("FileUploader failure - file not uploaded ${e.message}")
                    // I/O failures are passed to the callback as HttpResponse.empty() instead of
                    // being thrown.
                    onResponseReceived(HttpResponse.empty())
                }
                override fun onResponse(call: Call, response: Response) {
                    // A missing body becomes an empty string, and no status code is checked, so
                    // any completed response is reported as success.
                    val body = response.body?.string()
                        .orEmpty()
                    onResponseReceived(HttpResponse.success(body, response.headers.toMultimap()))
                }
            })
    }

    fun buildRequest(
        url: String,
        file: File,
        token: String?,
        userAgent: String?
    ): okhttp3.Request {
        // The single part is named by fileFieldName, uses the file's own name as its filename and
        // streams the file with the binary media type.
        val body = MultipartBody
        .Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                fileFieldName,
                file.name,
                file
                    .asRequestBody(
                        binaryMediaType
                            .toMediaTypeOrNull()
                    )
            )
            .build()

        return Request.Builder().apply {
            url(url)
            post(body)

            // Authorization and User-Agent headers are added only when their values are non-null.
            token?.let {
                addHeader("Authorization", "Bearer $it")
            }

            userAgent?.let {
                addHeader("User-Agent", it)
            }

             // The Cookie header is always added, holding whatever string the cookie provider
             // returns for this URL.
             addHeader("Cookie", cookieManagerHttpCookieProvider.getCookieString(url))
        }.build()
    }

    companion object {
        /**
         * The name of the form field in the POST request that contains the
         * selected file.
         */
        private const val fileFieldName = "file"

        /**
         * The MIME content content type for a binary content, used to upload
         * files.
         */
        private const val binaryMediaType = "application/octet-stream"
    }
}
