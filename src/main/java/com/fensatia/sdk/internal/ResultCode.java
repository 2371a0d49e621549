/*
 * Defines a fixed set of result codes, each pairing an integer with a description format string
 * that takes %s or %d for the offending value. All instances are created once in the static
 * initializer. OK has a null description, and FAILURE takes its text from StringTable.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * Result codes, each with a description of the condition
 *
 */
public final class ResultCode {
    private static int flowCounter = 1;

    public static final ResultCode OK;
    public static final ResultCode INVALID_ATTRIBUTE;
    public static final ResultCode NOT_FOUND;
    public static final ResultCode INVALID_ALGORITHM;
    public static final ResultCode FAILURE;
    public static final ResultCode INVALID_KEY_SIZE;
    public static final ResultCode INVALID_SIGNATURE_ALGORITHM;
    private static int flowState;
    /**
     * The underlying integral value used to represent the result.
     */
    public final int code;
    /**
     * A description of the error condition.
     */
    public final java.lang.String description;

    private ResultCode(int code, java.lang.String description) {
        this.code = code;
        this.description = description;
    }

    static {
        // The codes are not contiguous: 0, 1 and 5, then 1000 to 1003 for invalid attribute
        // values.
        OK = new ResultCode(0, null);
        FAILURE = new ResultCode(1, StringTable.decryptString(1937));
        NOT_FOUND = new ResultCode(5, "%s not found");
        INVALID_ATTRIBUTE = new ResultCode(1000, "Invalid value given for attribute '%s'");
        INVALID_ALGORITHM = new ResultCode(1001, "Invalid value '%s' given for attribute 'algorithm'");
        INVALID_KEY_SIZE = new ResultCode(1002, "Invalid value '%d' given for attribute 'key_size'");
        INVALID_SIGNATURE_ALGORITHM = new ResultCode(1003, "Invalid value '%s' given for attribute 'signature_algorithm'");
        int i = flowCounter + 23;
        flowState = i % 128;
        int parity = i % 2;
    }
}
