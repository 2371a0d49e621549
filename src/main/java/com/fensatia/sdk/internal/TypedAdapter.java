package com.fensatia.sdk.internal;

import app.strings.StringTable;

abstract class TypedAdapter extends TypeHandler {
    public final TagNumber tag;

    public TypedAdapter(Class c, int i) {
        super(c);
        this.tag = new TagNumber(i);
    }

    /**
     * By default a primitive encoding is rejected; subclasses that accept one override this
     * method.
     */
    public PrimitiveValue fromOctets(FixedOctets o) {
        throw new IllegalStateException(StringTable.get(1623));
    }

    public PrimitiveValue fromSequence(ParsedSequence seq) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    /**
     * The object comes back unchanged when it is of the handled type; otherwise the error names
     * its class.
     */
    public final PrimitiveValue checkedCast(PrimitiveValue object) {
        if (!type.isInstance(object)) {
            throw new IllegalStateException(new StringBuilder("unexpected object: ").append(object.getClass().getName()).toString());
        }
        return object;
    }
}
