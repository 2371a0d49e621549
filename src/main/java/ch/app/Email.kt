/*
 * Groups the recipients, subject, body and one attachment Uri of an email.
 */
package ch.app

import android.net.Uri

data class Email(
        val to: List<String>, val subject: String, val body: String, val attachment: Uri
)
