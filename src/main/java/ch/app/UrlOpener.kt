package ch.app

import android.content.Context
import android.content.Intent
import android.net.Uri

interface UrlOpener {

    fun openUrl(context: Context, uri: Uri)
    fun openUrlWithError(context: Context, uri: Uri, customErrorMessage: String? = null)

    /**
     * Nullable result; callers must handle uris that yield no ScreenState.
     */
    fun resolveFile(uri: Uri): ScreenState?
    fun createViewIntent(context: Context, uri: Uri, customErrorMessage: String? = null): Intent
}
