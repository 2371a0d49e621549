/*
 * Declares opening a URL as an input stream, plus an availability flag.
 */
package ch.app

import java.io.IOException
import java.io.InputStream

interface UrlStreamSource {
    val isAvailable: Boolean

    @Throws(IOException::class)
    fun open2(url: String): InputStream
}
