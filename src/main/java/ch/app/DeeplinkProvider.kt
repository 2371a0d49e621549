package ch.app

import android.net.Uri

/**
 * Supplies the deeplink asynchronously.
 */
interface DeeplinkProvider {
    val deeplinkFlow: ChainablePromise<Uri>
}
