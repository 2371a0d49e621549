package ch.clx.map.browser

import android.net.Uri

import ch.app.SecureBrowserConfig

/**
 * Immutable snapshot. latestRequestUri may be null; use copy() to change fields.
 */
data class SecureBrowserState(
    val app: SecureBrowserConfig,
    val latestRequestUri: Uri?,
    val loadingState: LoadingState
) {

    enum class LoadingState {
        LOADING,
        LOADED_SUCCESS,
        ERROR
    }
}
