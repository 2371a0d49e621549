package ch.app

import android.net.Uri
import android.util.Base64
import ch.clx.map.hardening.IHardeningProvider
import ch.clx.map.hardening.IHardeningProvider.HardeningResponse
import ch.clx.map.hardening.PinningBehavior
import java.net.URL
import java.net.URLConnection
import java.security.MessageDigest
import java.security.cert.Certificate
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection

/**
 * The ACL of the configuration: a host is allowed when the ACL has an entry for it. A host that
 * is not allowed gets the response of the pinning behaviour. With certificate pinning on, an
 * entry's pins (SHA-256 of the server's public key, Base64, optionally prefixed "sha256/") must
 * match a certificate of the chain; an entry without pins (wildcard) is not pinned.
 */
class UrlHardeningProvider @Inject constructor(
    private val accessControlConfiguration: AccessControlConfiguration,
    private val hardeningSettings: HardeningSettings,
    private val logger: Logger3
) : IHardeningProvider {

    override fun evaluate(fullUri: Uri): HardeningResponse {
        val response = if (isAllowed(fullUri)) HardeningResponse.ALLOW else getDefaultResponse()
        logger.logDebug("UrlHardeningProvider - evaluate - ${fullUri.host} - $response")
        return response
    }

    override fun isAllowed(fullUri: Uri): Boolean =
        fullUri.host?.let { accessControlConfiguration.getDomain(it).isValidEntry } ?: false

    override fun inspect(fullUri: Uri): RemoteResource {
        val entry = fullUri.host?.let { accessControlConfiguration.getDomain(it) }
        val pins = if (hardeningSettings.isCertificatePinningEnabled && entry != null && entry.isValidEntry && !entry.isWildcardEntry)
            entry.pins.map { it.removePrefix("sha256/") } else emptyList()
        return object : RemoteResource {
            override fun open(): URLConnection {
                val connection = URL(fullUri.toString()).openConnection()
                if (pins.isNotEmpty() && connection is HttpsURLConnection) {
                    val verifier = connection.hostnameVerifier
                    connection.hostnameVerifier = javax.net.ssl.HostnameVerifier { host, session ->
                        verifier.verify(host, session) && session.peerCertificates.any { pins.contains(pinOf(it)) }.also {
                            if (!it) logger.logSevere("UrlHardeningProvider - pinning failed for $host")
                        }
                    }
                }
                return connection
            }

            override fun getUri(): Uri = fullUri
        }
    }

    override fun getDefaultResponse(): HardeningResponse = when (hardeningSettings.pinningBehavior) {
        PinningBehavior.LOG -> HardeningResponse.ALLOW
        PinningBehavior.INFORM_USER -> HardeningResponse.ALLOW_AND_INFORM
        PinningBehavior.SHUTDOWN -> HardeningResponse.DENY_AND_INFORM_AND_SHUTDOWN
    }

    private fun pinOf(certificate: Certificate): String =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(certificate.publicKey.encoded), Base64.NO_WRAP)
}
