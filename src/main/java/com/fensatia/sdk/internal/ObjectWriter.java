package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that writes every value through its converted primitive form, with tags.
 */
final class ObjectWriter extends EncodingOutputStream {

    public ObjectWriter(OutputStream outputStream) {
        super(outputStream);
    }

    /**
     * Returns this writer, so nested values go into the same underlying stream.
     */
    @Override
    public ObjectWriter subStream() {
        return this;
    }

    @Override
    public void writePrimitive(PrimitiveValue encodable) throws IOException {
        encodable.toCanonical().encodeTo(this, true);
    }

    /**
     * Each element is turned into its primitive form, then its canonical form, and written with
     * tags; an empty array writes nothing.
     */
    @Override
    public void writeElements(EncodableValue[] encodables) throws IOException {
        for (EncodableValue encodable : encodables) {
            encodable.toPrimitive().toCanonical().encodeTo(this, true);
        }
    }

    @Override
    public void writePrimitives(PrimitiveValue[] encodables) throws IOException {
        for (PrimitiveValue encodable : encodables) {
            encodable.toCanonical().encodeTo(this, true);
        }
    }
}
