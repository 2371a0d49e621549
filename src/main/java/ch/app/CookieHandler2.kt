/*
 * Declares cookie lookup for a URL, returned as a set or a string.
 */
package ch.app

import java.net.HttpCookie

interface CookieHandler2 {
    fun getCookies(url: String): Set<HttpCookie>
    fun getCookieString(url: String): String
}
