/*
 * MessageBase subtype holding a code text derived from a Tag.
 */
package ch.app;

import com.google.common.base.CaseFormat;

import app.strings.StringTable;

public class ErrorCodeException extends MessageBase {

    public final String code;

    public ErrorCodeException(Tag errorMsg) {
        // Example: a Tag whose toString() is INTERNAL_ERROR contributes InternalError after its
        // class's simple name and the string-table text.
        this.code = errorMsg.getClass().getSimpleName() + StringTable.get(709) + CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.UPPER_CAMEL, errorMsg.toString());
    }
}
