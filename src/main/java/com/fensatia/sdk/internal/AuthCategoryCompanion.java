/*
 * Defines fixed status values in two families: header statuses with a code and a final message (0
 * with no message, 201, 202, 302), and query-parameter statuses 101 to 104 whose text is a format
 * filled with one parameter. The two toInfo overloads turn either kind into a new StatusInfo,
 * copying the code and either copying the message or filling the format. Private constructors keep
 * the constants the only instances.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class AuthCategoryCompanion {

    /**
     * Code 0 with a null message; toInfo copies that null into the StatusInfo.
     */
    public static final AuthCategoryCompanion NONE = new AuthCategoryCompanion(0, null);
    private static int flowSeed = 1;
    private static int flowState = 0;
    public static final AuthCategoryCompanion STATUS_201 = new AuthCategoryCompanion(201, StringTable.get(45));
    public static final AuthCategoryCompanion PERMISSIONS_REQUIRED = new AuthCategoryCompanion(202, "Warning: permissions required");
    public static final AuthCategoryCompanion TIMEOUT = new AuthCategoryCompanion(302, "Error: timeout");
    public final int code;
    public final java.lang.String message;

    static {
        int i = flowState + 31;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    private AuthCategoryCompanion(int code, java.lang.String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Builds a {@link StatusInfo} whose message is the status format filled in with the given parameter.
     */
    public static StatusInfo toInfo(QueryParameterStatus status, java.lang.String info) {
        StatusInfo statusInfo = new StatusInfo();
        statusInfo.code = status.code;
        // Example: MISSING with info "pin" gives code 103 and message "Query parameter missing:
        // pin"; a null info is formatted as the text null.
        statusInfo.message = java.lang.String.format(status.format, info);
        int i = flowSeed + 15;
        flowState = i % 128;
        if (i % 2 == 0) {
            return statusInfo;
        }
        throw null;
    }

    /**
     * Copies both fields as they are, so NONE yields code 0 with a null message.
     */
    public static StatusInfo toInfo(AuthCategoryCompanion header) {
        StatusInfo statusInfo = new StatusInfo();
        statusInfo.code = header.code;
        statusInfo.message = header.message;
        int i = flowState + 29;
        flowSeed = i % 128;
        int i2 = i % 2;
        return statusInfo;
    }

    public static final class QueryParameterStatus {
        private static int flowSeed = 1;
        public static final QueryParameterStatus STATUS_101 = new QueryParameterStatus(101, StringTable.get(1081));
        public static final QueryParameterStatus NOT_SUPPORTED = new QueryParameterStatus(102, "Query parameter not supported: %s");
        public static final QueryParameterStatus MISSING = new QueryParameterStatus(103, "Query parameter missing: %s");
        public static final QueryParameterStatus CORRUPT = new QueryParameterStatus(104, "Query parameter corrupt: %s");
        private static int flowState;
        public final int code;
        /**
         * Passed to String.format with exactly one argument; each literal format has one %s slot.
         */
        public final java.lang.String format;

        private QueryParameterStatus(int i, java.lang.String str) {
            this.code = i;
            this.format = str;
            int i2 = flowSeed + 37;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
    }
}
