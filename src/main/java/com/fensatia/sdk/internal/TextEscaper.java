package com.fensatia.sdk.internal;

/**
 * Escapes bytes for a quoted text dump: C-style escapes for the control characters, a backslash
 * before quotes and backslashes, printable ASCII as it is, every other byte as three octal digits.
 */
final class TextEscaper {
    private TextEscaper() {
    }

    static String escape(TextEscaper$1 input) {
        StringBuilder sb = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 0x07:
                    sb.append("\\a");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case 0x0b:
                    sb.append("\\v");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        sb.append((char) b);
                    } else {
                        sb.append('\\');
                        sb.append((char) ('0' + ((b >>> 6) & 3)));
                        sb.append((char) ('0' + ((b >>> 3) & 7)));
                        sb.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return sb.toString();
    }
}
