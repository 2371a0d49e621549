/*
 * Downloads a URL into tmpFile asynchronously with the fallback OkHttp client, using headers added
 * by buildRequest. Results go to onResponseReceived: success with tmpFile and the response headers
 * on a 2xx body written to disk. A network failure, a non-2xx status or a write error yields
 * HttpResponse.empty().
 */
package ch.app

import android.webkit.CookieManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class FileDownloader2 @Inject constructor(
    private val okHttpClientProvider: HttpClientProvider2,
    val logger: Logger3
) : FileDownloadCallback {

        override fun onDownloadRequested(onResponseReceived: (HttpResponse<File>) -> Unit, url: String, userAgent: String?, mimeType: String?, token: String?, tmpFile: File) {

            val request = buildRequest(url, userAgent, token)

            // enqueue returns at once. OkHttp runs this callback on its own thread, so
            // onResponseReceived is invoked there, not on the caller's thread.
            okHttpClientProvider.fallbackClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    logger.logSevere(e.message)
                    onResponseReceived.invoke(HttpResponse.empty())
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        try {
                            // The whole body is read into memory with bytes() and then written,
                            // replacing any earlier contents of tmpFile.
                            FileOutputStream(tmpFile).use { stream ->
                                stream.write(response.body!!.bytes())
                                stream.flush()
                            }
                        } catch (e: IOException) {
                            response.close()
                            logger.logSevere(e.message)
                            onResponseReceived.invoke(HttpResponse.empty())
                            return
                        }
                        // Headers are passed as a multimap, so repeated header names keep all
                        // their values.
                        onResponseReceived.invoke(HttpResponse.success(tmpFile, response.headers.toMultimap()))
                    } else {
                        response.close()
                        onResponseReceived.invoke(HttpResponse.empty())
                    }

                }

            })

        }
            private fun buildRequest(url: String, userAgent: String?, token: String?): Request {
            val request =
                Request.Builder()
                    .url(url)

            userAgent?.let {
                request.addHeader("User-Agent", it)
            }

            // An empty token adds no header. Any other token is sent verbatim as the Authorization
            // value, with no scheme prefix added.
            token?.takeUnless { it == "" }?.let {
                request.addHeader("Authorization", it)
            }

            // Attaches the WebView's cookies for the same URL. A null or empty cookie string adds
            // no header.
            CookieManager.getInstance().getCookie(url).takeUnless { it.isNullOrEmpty() }?.let {
                request.addHeader("Cookie", it)
            }

            return request.build()
        }
}
