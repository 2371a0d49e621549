/*
 * Wraps an HTTP result, its status code and one header's value. Instances can only be built
 * through the three factory methods.
 */
package ch.app

import java.net.HttpURLConnection
import app.strings.L

class HttpResponse<T> private constructor(
    val result: T?,
    val responseCode: Int,
    responseHeaders: Map<String, List<String>>?
) {
    /**
     * Header names are matched ignoring case, and repeated values are joined with commas. The
     * value is null when there are no headers or that header is missing.
     */
    val header: String? =
        responseHeaders?.entries?.find { it.key.equals(L.a(1059), true) }?.value?.joinToString(",")

    fun isSuccessful(): Boolean {
        // A 200 code alone is not enough: failure(200, headers) still gives false because its
        // result is null.
        return responseCode == HttpURLConnection.HTTP_OK && result != null
    }

    companion object {
        @JvmStatic
        fun <S : Any?> empty(): HttpResponse<S> {
            // Code -1 with no headers, so isSuccessful is false and header is null.
            return HttpResponse(null, -1, null)
        }

        @JvmStatic
        fun <S : Any?> failure(code: Int, responseHeaders: Map<String, List<String>>): HttpResponse<S> {
            return HttpResponse(null, code, responseHeaders)
        }

        @JvmStatic
        fun <S : Any> success(result: S, responseHeaders: Map<String, List<String>>): HttpResponse<S> {
            return HttpResponse(result, HttpURLConnection.HTTP_OK, responseHeaders)
        }
    }
}
