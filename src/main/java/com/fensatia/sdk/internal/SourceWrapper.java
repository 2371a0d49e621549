/*
 * Puts off building an EncodedValueImpl from a StreamParser until load or toValue is called, and
 * turns parse failures into this SDK's exception types.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.strings.StringTable;

public final class SourceWrapper implements LazyValue {
    private StreamParser source;

    public SourceWrapper(StreamParser parser) {
        this.source = parser;
    }

    public static EncodedValueImpl open(StreamParser parser) throws IOException {
        try {
            // Each load or toValue call goes through readContents again, so the result is not
            // cached here.
            return new EncodedValueImpl(parser.readContents());
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException becomes an SdkIoException with the same message and the
            // original exception as its cause.
            throw new SdkIoException(e.getMessage(), e);
        }
    }

    @Override // com.fensatia.sdk.internal.LazyValue
    public final EncodedValue load() throws IOException {
        return open(this.source);
    }

    @Override // com.fensatia.sdk.internal.LazyValue
    public final EncodedValue toValue() {
        java.lang.String message = StringTable.get(853);
        try {
            return open(this.source);
        } catch (IOException e) {
            // toValue declares no checked exception, so I/O failures are rethrown as
            // Asn1ParsingException with a StringTable message.
            throw new Asn1ParsingException(message, e);
        } catch (IllegalArgumentException e) {
            throw new Asn1ParsingException(message, e);
        }
    }
}
