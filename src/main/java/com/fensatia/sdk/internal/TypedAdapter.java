/*
 * Base class for ASN.1 adapters that keeps the tag number passed to its constructor. Both decoding
 * hooks throw IllegalStateException unless a subclass overrides them. checkedCast rejects any
 * object that is not an instance of the type held by the superclass.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

abstract class TypedAdapter extends UniversalType {
    public final TagNumber tag;

    public TypedAdapter(Class c, int i) {
        super(c, i);
        this.tag = new TagNumber(i);
    }

    public Asn1Object fromOctets(NamedResource o) {
        throw new IllegalStateException(StringTable.get(1623));
    }

    public Asn1Object fromSequence(Asn1Sequence seq) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public final Asn1Object checkedCast(Asn1Object object) {
        if (!type.isInstance(object)) {
            throw new IllegalStateException(new StringBuilder("unexpected object: ").append(object.getClass().getName()).toString());
        }
        return object;
    }
}
