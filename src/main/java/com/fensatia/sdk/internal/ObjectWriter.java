/*
 * Makes every write go out in DER form: single objects, arrays of objects, and encodables
 * converted with toPrimitive first, each encoded back into this same writer.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that writes every value through its converted primitive form, with tags.
 */
final class ObjectWriter extends Asn1Writer {

    public ObjectWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public ObjectWriter subStream() {
        // Returns itself, so nested content goes to the same stream with the same DER handling.
        return this;
    }

    @Override
    public void writePrimitive(Asn1Object encodable) throws IOException {
        encodable.asDer().encode(this, true);
    }

    @Override
    public void writeElements(Asn1Encodable[] encodables) throws IOException {
        for (Asn1Encodable encodable : encodables) {
            encodable.toPrimitive().asDer().encode(this, true);
        }
    }

    @Override
    public void writePrimitives(Asn1Object[] encodables) throws IOException {
        for (Asn1Object encodable : encodables) {
            encodable.asDer().encode(this, true);
        }
    }
}
