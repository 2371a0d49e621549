/*
 * Holds a notification encryption type, NONE by default, plus optional symKey and iv strings that
 * are both null by default.
 */
package ch.app

import ch.clx.map.pushtan.notification.NotificationEncryptionType

data class NotificationEncryptionConfig(
    val encType: NotificationEncryptionType? = NotificationEncryptionType.NONE,

    val symKey: String? = null,
    val iv: String? = null
)
