/*
 * Contract for starting a download into a given temporary file and reporting the response through
 * a function.
 */
package ch.app

import java.io.File

interface FileDownloadCallback {

    fun onDownloadRequested(onResponseReceived: (HttpResponse<File>) -> Unit, url: String, userAgent: String?, mimeType: String?, token: String?, tmpFile: File)

}
