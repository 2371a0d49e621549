/*
 * Contract for downloading a URL into a file, with the HTTP response reported through a callback.
 */
package ch.app

import java.io.File

/**
 * Download files by URL.
 */
interface FileDownloader {

    fun download(
        onResponseReceived: (response: HttpResponse<String>) -> Unit,
        url: String,
        userAgent: String?,
        token: String?,
        file: File
    )

}
