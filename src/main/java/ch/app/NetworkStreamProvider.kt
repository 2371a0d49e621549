/*
 * Opens input streams for URLs and reports whether the device has a usable network. isAvailable
 * reads the active network's capabilities fresh on every access. open2 parses the URL and passes
 * it through the hardening provider's inspect before opening a connection and returning its
 * stream.
 */
package ch.app

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import ch.clx.map.hardening.IHardeningProvider
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

open class NetworkStreamProvider @Inject constructor(application: Application, private val hardeningProvider: IHardeningProvider) :
    UrlStreamSource {
    private val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    override val isAvailable: Boolean get() {
        val nw = connectivityManager.activeNetwork
        val actNw = connectivityManager.getNetworkCapabilities(nw)
        // Null capabilities, as when no network is active, count as unavailable; otherwise only
        // cellular, Wi-Fi, VPN or Ethernet transports count.
        return actNw != null && (
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
    }

    @Throws(IOException::class)
    override fun open2(url: String): InputStream {
        val uri = Uri.parse(url)
        return hardeningProvider.inspect(uri).open().inputStream
    }
}
