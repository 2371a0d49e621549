package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class is used to determine certain properties of an ASN.1 byte array without the need to
 * validate that the supplied byte array is a valid ASN.1 object.
 */
public final class Asn1Inspector {

    /**
     * Only the header is read. The result is true when the declared length equals exactly the
     * bytes that follow. For example, 04 02 AA BB is true, while an extra trailing byte or an
     * empty array gives false.
     */
    public static boolean hasMatchingLength(byte[] encoded) throws IOException {
        final ByteArrayInputStream input = new ByteArrayInputStream(encoded);
        // skip the tag byte
        input.read();
        int l;
        // get the length of the contents
        int val = input.read();
        // An invalid encoding
        if (val < 0) {
            return false;
        }
        // the indefinite-length form is rejected
        if (val == 0x80) {
            return false;
        } else if (val > 127) {
            int size = val & 0x7f;

            // Note: The invalid long form "0xff" (see X.690 8.1.3.5c) will be caught here
            if (size > 4) { // max value of size right now is int
                return false;
            }

            l = 0;
            for (int i = 0; i < size; i++) {
                val = input.read();

                // An invalid encoding or the stream has ended prematurely
                if (val < 0) {
                    return false;
                }

                // For example, 82 01 00 gives 256.
                l = (l << 8) + val;
            }
            // A negative length indicates that the length is too large for int
            if (l < 0) {
                return false;
            }
        } else {
            l = val;
        }

        // The remaining of the byte array should equal the description of the length
        return l == input.available();
    }
}
