package ch.app

import android.net.Uri

/**
 * Supplies the deeplink asynchronously; the promise may resolve to null.
 */
interface DeeplinkProvider {
    fun getDeeplinkFlow(): ChainablePromise<Uri?>
}
