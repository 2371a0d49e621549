/*
 * Builds one OkHttpClient and returns that instance for both primaryClient and fallbackClient, so
 * both share interceptors, timeouts and connection pool.
 */
package ch.app

import java.time.Duration
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Singleton
class HttpClientProvider2 @Inject constructor(logger: Logger3, aclInterceptor: HardeningInterceptor, httpErrorLoggingInterceptor: ErrorLoggingInterceptor) :
    HttpClientProvider {
    val loggingInterceptor = HttpLoggingInterceptor()
    /**
     * Error logging runs as an application interceptor, once per call; the hardening interceptor
     * runs at network level, so it also sees redirects and retries.
     */
    private val apiClient =
        OkHttpClient.Builder()
            .addInterceptor(httpErrorLoggingInterceptor).addNetworkInterceptor(aclInterceptor)
            .readTimeout(Duration.ofMillis(TIMEOUT_READ_MS)).connectTimeout(Duration.ofMillis(TIMEOUT_CONNECTION_MS)).build()

    override val primaryClient: OkHttpClient
        get() = apiClient
    override val fallbackClient: OkHttpClient
        get() = apiClient

    companion object {
        const val TIMEOUT_READ_MS = 38 * 1000L
        const val TIMEOUT_CONNECTION_MS = 40 * 1000L
    }
}
