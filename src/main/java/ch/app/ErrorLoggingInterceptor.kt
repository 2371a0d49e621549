/*
 * Passes each request on unchanged and returns its response. Any status of 400 or above, such as
 * 404 or 500, is logged as severe with its code and URL.
 */
package ch.app

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class ErrorLoggingInterceptor @Inject constructor(
    val logger: Logger3
) : Interceptor {

    companion object {
        const val HTTP_ERROR_THRESHOLD = 400
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code >= HTTP_ERROR_THRESHOLD) {
            logger.logSevere("ErrorLoggingInterceptor - Http Request Fail! Status Code: ${response.code} Url: ${request.url}")
        }

        return response
    }
}
