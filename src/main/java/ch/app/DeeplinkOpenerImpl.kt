/*
 * Consumes a stored deeplink at most once. handleUri reads the deeplink from the holder and clears
 * it. It then passes it to the caller's override if one is given, or otherwise to the UrlOpener,
 * and finally posts a LaunchedFromDeepLinkMessage through the messenger. It returns false and does
 * nothing when no deeplink is stored or the context is null.
 */
package ch.app

import android.content.Context
import android.net.Uri
import javax.inject.Inject

class DeeplinkOpenerImpl @Inject constructor(
    private val deeplinkStorage: DeeplinkHolder,

    private val secureBrowserNavigator: UrlOpener,

    private val messenger: AsyncRequester
) : UriHandler {

    override fun handleUri(
        activityContext: Context?,
        overrideStandardUriHandling: ((Uri) -> Unit)?,
    ):Boolean {
        val deeplink = deeplinkStorage.currentDeeplink

        // check if a deeplink was stored and can be handled
        if (deeplink != null && activityContext != null) {
            // The deeplink is cleared before it is dispatched, so a repeated call finds nothing
            // and returns false.
            deeplinkStorage.clearCurrentDeeplink()

            if(overrideStandardUriHandling != null){
                overrideStandardUriHandling(deeplink)
            }
            else{
                secureBrowserNavigator.openUrlWithError(
                    context = activityContext,
                    uri = deeplink,
                    customErrorMessage = null,
                )
            }

            postDeeplinkHandled()
            return true
        }

        return false
    }

    /**
     * notifies via the messenger that the app was launched from a deeplink
     */
    fun postDeeplinkHandled() {
        messenger.request(LaunchedFromDeepLinkMessage())
    }
}
