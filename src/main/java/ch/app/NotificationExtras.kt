/*
 * Intent extra keys for push data; the push id key, unlike the other three, has no package prefix.
 */
package ch.app

object NotificationExtras {

    const val EXTRA_PUSH_MESSAGE_BUNDLE = "ch.clx.map.notification.EXTRA_PUSH_MESSAGE_BUNDLE"
    const val EXTRA_NOTIFICATION_ID = "ch.clx.map.notification.EXTRA_NOTIFICATION_ID"
    const val EXTRA_NOTIFICATION_TAG = "ch.clx.map.notification.EXTRA_NOTIFICATION_TAG"
    const val EXTRA_PUSH_ID = "pushId"

}
