package ch.app

import android.net.Uri
import javax.inject.Inject

/**
 * The UriResolver CoreModule binds: reads a URI string as an android Uri.
 */
class UriParser @Inject constructor() : UriResolver {

    override fun resolveUri(uri: String): Uri = Uri.parse(uri)
}
