/*
 * Reads the WebView cookie header for a URL from CookieManager and parses it into HttpCookie
 * objects, each marked HttpOnly and secure. A missing or empty header gives an empty set. An
 * IllegalArgumentException from parsing is logged and also gives an empty set.
 */
package ch.app

import android.webkit.CookieManager

import java.net.HttpCookie

import javax.inject.Inject

class CookieStoreImpl @Inject constructor(
    private val logger: Logger3
) : CookieHandler2 {

    override fun getCookies(url: String): Set<HttpCookie> {
        val cookieString = getCookieString(url)
        return try {
            if (cookieString.isEmpty()) setOf() else parseCookies(cookieString)
        } catch (e: IllegalArgumentException) {
            logger.logInfo("Invalid cookie format")
            setOf()
        }
    }

    override fun getCookieString(url: String): String {
        return CookieManager.getInstance().getCookie(url) ?: ""
    }

    private fun parseCookies(cookiesString: String): Set<HttpCookie> {
        // Splits on ";" and then on the first "=". For example, "a=1;b" gives a→"1" and b→"", and
        // "t=x=y" gives t→"x=y".
        return cookiesString.split(";").map { cookiePair ->
            val (name, value) = cookiePair.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            HttpCookie(name, value).apply { isHttpOnly = true }.apply { secure = true }
        }.toSet()
    }
}
