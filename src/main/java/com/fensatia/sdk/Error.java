/*
 * Error codes whose toString yields a human-readable message, not the constant name. Some
 * constants start without message text and get it later through setMessage.
 */
package com.fensatia.sdk;

/**
 * Errors reported by the SDK, each with its message.
 */
public enum Error {
    /**
     * App PIN error
     */
    APP_PIN_DISMISSED("App PIN was dismissed by user"),

    /**
     * Auth errors
     */
    AUTH_NO_BUTTON_SELECTED("A Button must be set"),
    AUTH_NO_PIN_SET("A PIN is required"),
    AUTH_INVALID("An invalid auth was received"),
    AUTH_ALREADY_ANSWERED("Auth was already answered"),

    /**
     * Connection errors
     */
    CONNECTION_FAILED("Unable to establish a connection"),

    /**
     * Field size errors
     */
    FIELD_EXCEEDS_MAX_SIZE(""),
    /**
     * Created with no message text, like OPERATION_REMOTE_ERROR and PRESENCE_ATTESTATION_GENERAL,
     * so their text comes only from setMessage.
     */
    FIELD_NOT_SET(""),

    /**
     * Maximum trust token scopes error
     */
    MAXIMUM_SCOPES_REACHED("The maximum amount of trust token scopes has been reached"),

    /**
     * Operation errors
     */
    OPERATION_TIMED_OUT("The operation has timed out"),
    OPERATION_NOT_SUPPORTED("The SG does not support the operation"),
    OPERATION_REMOTE_ERROR(""),

    /**
     * SDK errors
     */
    SDK_NO_DATA("No data connection is currently available"),
    SDK_DISCONNECTED("Transakt SDK must be connected to perform this operation"),

    /**
     * Service errors
     */
    SERVICE_OTP_UNAVAILABLE("OTP functionality is currently unavailable"),
    SERVICE_UNAVAILABLE("The service is currently unavailable"),
    SERVICE_UNREGISTERED("The service must be registered to perform this operation"),

    /**
     * Version errors
     */
    UNSUPPORTED_VERSION("The service does not support this operation"),

    /**
     * Call to Action errors
     */
    CALL_TO_ACTION_INVALID("An invalid call to action was received"),
    UNSUPPORTED_CALL_TO_ACTION_TYPE("An unsupported call to action was received"),

    /**
     * Push message errors
     */
    UNRECOGNIZED_PUSH_MESSAGE("An unrecognized push message was received"),
    MALFORMED_PAYLOAD("A malformed payload was received"),

    /**
     * Certificate errors
     */
    CERTIFICATE_UNAVAILABLE("No certificate available"),

    /**
     * Presence attestation errors
     */
    PRESENCE_ATTESTATION_GENERAL(""),
    PRESENCE_ATTESTATION_SIGNATURE_CREATION_FAILURE("An error occurred during the presence attestation token signature creation"),
    PRESENCE_ATTESTATION_PAYLOAD_FAILURE("An error occurred while sending the presence attestation to the server"),

    /**
     * FeatureUseAccountingEvent Error
     */
    FEATURE_USE_ACCOUNTING_EVENT_ERROR("An error occurred while trying to send a Feature Use Accounting Event");

    /**
     * Not final, because setMessage replaces it. Each constant is one shared instance, so new text
     * is seen by every later toString on that constant across the process.
     */
    private String message;

    Error(String message) {
        this.message = message;
    }

    /**
     * Declared final so no constant body can override it. A message set for one failure stays on
     * the constant until it is set again.
     */
    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the message, so logging or concatenating an Error prints its text. Use name() to get
     * the constant identifier.
     */
    @Override
    public final String toString() {
        return message;
    }
}
