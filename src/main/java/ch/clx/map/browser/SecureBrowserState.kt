/*
 * An immutable snapshot of the browser screen: the screen state, the latest request URI, which is
 * null when there is none, and a three-value loading state.
 */
package ch.clx.map.browser

import android.net.Uri

import ch.app.ScreenState


data class SecureBrowserState(
    val app: ScreenState,
    val latestRequestUri: Uri?,
    val loadingState: LoadingState
) {

    enum class LoadingState {
        LOADING,
        LOADED_SUCCESS,
        ERROR
    }
}
