package ch.app

/**
 * PushTAN error and notification string codes.
 */
object PushTanStrings {

    /**
     * The default PushTAN label.
     */
    const val PUSHTAN_LABEL = "PushTAN"

    /**
     * String code for PushTAN error title.
     */
    const val PUSHTAN_ERROR_TITLE = "pushtan_error_title"

    /**
     * String code for PushTAN error default message.
     */
    const val PUSHTAN_ERROR_MESSAGE = "pushtan_error_message"

    /**
     * String code for PushTAN notification title.
     */
    const val PUSHTAN_NOTIFICATION_TITLE = "pushtan_notification_title"

    /**
     * String code for PushTAN notification default message.
     */
    const val PUSHTAN_NOTIFICATION_MESSAGE = "pushtan_notification_message"

    /**
     * String code for PushTAN next message note.
     */
    const val PUSHTAN_NEXT_MESSAGE = "pushtan_next_message"

    /**
     * String code for the PushTAN OTP title.
     */
    const val PUSHTAN_OTP_TITLE = "pushtan_otp_title"
    /**
     * String code for the PushTAN seconds-remaining text.
     */
    const val PUSHTAN_SECONDS_REMAINING = "pushtan_seconds_remaining"

    /**
     * String codes for the notification list title and text. The values carry a user_ prefix that
     * the constant names lack.
     */
    const val NOTIFICATION_LIST_TITLE = "user_notification_list_title"
    const val NOTIFICATION_LIST_TEXT = "user_notification_list_text"

    /**
     * String code for the EMCERT update error message.
     */
    const val EMCERT_UPDATE_ERROR_MESSAGE = "emcert_update_error_message"
}
