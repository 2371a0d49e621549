/*
 * Exposes two OkHttp clients, a primary one and a fallback one.
 */
package ch.app

import okhttp3.OkHttpClient

interface HttpClientProvider {
    val primaryClient: OkHttpClient
    val fallbackClient: OkHttpClient
}
