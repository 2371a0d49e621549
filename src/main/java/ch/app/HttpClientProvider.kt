package ch.app

import okhttp3.OkHttpClient

/**
 * Supplies two OkHttp clients. Callers decide when to use the fallback.
 */
interface HttpClientProvider {
    fun getPrimaryClient(): OkHttpClient
    fun getFallbackClient(): OkHttpClient
}
