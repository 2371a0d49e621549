package com.fensatia.sdk.internal;

/**
 * The errors SignatureHelper reports in an ErrorInfo: a code and a message format taking one %s.
 */
public enum ErrorType {
    INVALID("invalid", "Invalid %s"),
    INVALID_FIELD("invalid_field", "Invalid field: %s"),
    INTERNAL_ERROR("internal_error", "Internal error: %s"),
    UNSUPPORTED_KEY_ALGORITHM("unsupported_key_algorithm", "Unsupported key algorithm: %s"),
    UNSUPPORTED_SIGNATURE_ALGORITHM("unsupported_signature_algorithm", "Unsupported signature algorithm: %s"),
    UNSUPPORTED_KEY_SIZE("unsupported_key_size", "Unsupported key size: %s");

    public final String code;
    public final String format;

    ErrorType(String code, String format) {
        this.code = code;
        this.format = format;
    }
}
