package ch.clx.map.notificationhub;

/**
 * Type of a notification, read from its "messageType" name-value pair. The value is the wire
 * name; it also picks the dialog buttons, the queue priority and the MIME type filter.
 */
public enum NotificationType
{
    LOGIN_PUSH_TAN("loginPushTan"),
    PAYMENT_AUTHENTICATION("paymentAuthentication"),
    ACTIVATION_CODE("activationCode"),
    PUSH_ALERT("pushAlert"),
    GENERIC_CONTEXT_WEB_VIEW("genericContextWebView"),

    /**
     * No or an unknown message type. It has no wire name, so no MIME type filter entry matches it.
     */
    UNKNOWN(null);

    private final String value;

    NotificationType(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * Matches the wire name exactly; null and unknown names give UNKNOWN.
     */
    public static NotificationType get(String value)
    {
        for (NotificationType type : values())
        {
            if (type.value != null && type.value.equals(value))
            {
                return type;
            }
        }
        return UNKNOWN;
    }
}
