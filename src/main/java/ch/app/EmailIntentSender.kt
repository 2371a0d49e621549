/*
 * Turns an Email into a send intent, wraps it in a chooser with a translated title, and launches
 * it from the application context. If no activity can handle the intent, it logs a debug message
 * instead of throwing.
 */
package ch.app

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent

import javax.inject.Inject

class EmailIntentSender @Inject constructor(
    private val application: Application,
    private val logger: Logger3,
    private val translationProvider: TranslationService
) : EmailCallback {

    override fun onEmail(email: Email) {
        val emailIntent = Intent(Intent.ACTION_SEND)
            .apply {
                // The MIME type message/rfc822 limits the chooser to apps that declare they handle
                // email messages.
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, email.to.toTypedArray())
                putExtra(Intent.EXTRA_SUBJECT, email.subject)
                putExtra(Intent.EXTRA_TEXT, email.body)
                putExtra(Intent.EXTRA_STREAM, email.attachment)
            }
            .let {
                Intent.createChooser(
                    it,
                    translationProvider.getTranslation("Email", "chooser_title")
                )
            }
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        // The chooser is started from the Application context rather than an activity, which is
        // why it gets FLAG_ACTIVITY_NEW_TASK; starting an activity from a non-activity context
        // without that flag fails.
        try {
            application.startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            logger.logDebug("${EmailIntentSender::class.java.simpleName}\tEmailService - Cannot launch chooser")
        }
    }
}
