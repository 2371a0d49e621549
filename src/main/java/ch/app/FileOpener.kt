package ch.app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap

/**
 * Opens a downloaded file in another app, chosen by the file's MIME type.
 */
object FileOpener {

    /**
     * Only types the platform knows can be handed to a viewer.
     */
    fun canOpen(mimeType: String?): Boolean =
        mimeType != null && MimeTypeMap.getSingleton().hasMimeType(mimeType)

    /**
     * Without an app for the type, nothing opens.
     */
    fun openFile(activity: Activity, uri: Uri, mimeType: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
