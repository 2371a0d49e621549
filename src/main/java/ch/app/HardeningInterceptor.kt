package ch.app

import android.net.Uri
import ch.clx.map.hardening.IHardeningProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Every outgoing OkHttp call passes through this check before it reaches the network.
 */
class HardeningInterceptor @Inject constructor(
    val hardeningProvider: IHardeningProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // get original request and URL
        val originalRequest = chain.request()
        // Converted to an Android Uri because the hardening provider checks android.net.Uri, not
        // OkHttp's HttpUrl.
        val originalUrl = Uri.parse(originalRequest.url.toString())

        // reject request for any url the hardening provider does not allow
        if (!hardeningProvider.isAllowed(originalUrl)) {
            // Throwing here stops the call before chain.proceed, so a request to a URL the
            // provider rejects is never sent.
            throw UntrustedUrlException(originalUrl)
        }

        // proceed with the original request
        return chain.proceed(originalRequest)
    }
}
