/*
 * Supplies a label and a value by decoding byte arrays with a named charset. The label comes from
 * an empty array with a charset name taken from StringTable, and the value from fixed bytes read
 * as UTF-8. An unsupported charset makes either method return null.
 */
package ch.app;

import java.io.UnsupportedEncodingException;

import app.strings.StringTable;

public class EncodedStringSource implements LabeledItem {
    @Override
    public String getLabel() {
        byte[] encodedBytes = new byte[0];
        try {
            return new String(encodedBytes, StringTable.get(1646));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    @Override
    public String getValue() {
        byte[] encodedBytes = {
                0x50, 0x4c, 0x41, 0x43, 0x45, 0x48, 0x4f, 0x4c, 0x44, 0x45, 0x52
        };

        try {
            return new String(encodedBytes, "UTF8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }

    }
}
