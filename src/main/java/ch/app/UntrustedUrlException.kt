/*
 * I/O exception that reports a URI as not trusted and puts the URI in its message.
 */
package ch.app

import android.net.Uri
import java.io.IOException

class UntrustedUrlException(uri: Uri) : IOException("URL is not trusted: $uri") {}
