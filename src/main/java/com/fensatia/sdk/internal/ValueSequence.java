package com.fensatia.sdk.internal;

import java.util.Enumeration;

/** A sequence of values. */
public final class ValueSequence extends BaseNode implements Sequenced {
    /**
     * Every constructor that takes no TData uses this style.
     */
    private static TData DEFAULT_DATA = DataDefaults.STANDARD;
    private TData data;
    private Element[] elements;
    private boolean hashed;
    private int cachedHash;
    private ElementSet encoded;

    /**
     * The array is cloned, so later changes by the caller don't reach this instance. The key is
     * built from the copy.
     */
    public ValueSequence(TData data, Element[] elements) {
        this.data = data;
        this.elements = (Element[])elements.clone();
        this.encoded = new ElementSet(this.elements);
    }

    private ValueSequence(TData data, java.lang.String encoded) {
        // The delegated constructor applies DEFAULT_DATA, so data is assigned again for the given
        // style to take effect.
        this(data.lookup(encoded));
        this.data = data;
    }

    private ValueSequence(TData data, ElementSource source) {
        this.data = data;
        this.elements = new Element[source.size()];
        int i = 0;
        // Stays true only while every entry is the source's own Element object.
        boolean encodedIsSource = true;

        Enumeration values = source.elements();
        while (values.hasMoreElements()) {
            java.lang.Object object = values.nextElement();
            Element value;
            if (object instanceof Element) {
                value = (Element)object;
            } else if (object != null) {
                value = new Element(ValueConverter.convert(object));
            } else {
                // Null entries stay null rather than being converted.
                value = null;
            }

            encodedIsSource = encodedIsSource && value == object;
            this.elements[i++] = value;
        }

        // If nothing was converted, the key comes from the source itself; otherwise it is built
        // from the converted elements.
        this.encoded = encodedIsSource ? ElementSet.of(source) : new ElementSet(this.elements);
    }

    public ValueSequence(java.lang.String encoded) {
        this(DEFAULT_DATA, encoded);
    }

    private ValueSequence(Element[] elements) {
        this(DEFAULT_DATA, elements);
    }

    private ValueSequence(ElementSource source) {
        this(DEFAULT_DATA, source);
    }

    public final Element[] getElements() {
        // Returns a copy, so callers can't change the sequence.
        return (Element[])this.elements.clone();
    }

    /** Caches the hash computed by the data style. */
    @Override
    public final int hashCode() {
        // Caching assumes data and elements don't change after construction.
        if (this.hashed) {
            return this.cachedHash;
        } else {
            this.hashed = true;
            return this.cachedHash = this.data.hashOf(this);
        }
    }

    @Override
    public final java.lang.String toString() {
        return this.data.stringOf(this);
    }

    /**
     * Also compares against any ElementSource. Matching keys decide first. Otherwise the other key
     * is parsed and compared by the data style, and any failure counts as unequal.
     */
    @Override
    public final boolean equals(java.lang.Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ValueSequence) && !(object instanceof ElementSource)) {
            return false;
        } else {
            Key other = ((Keyed)object).key();
            Key self = this.key();
            boolean sameKey = self == other || self.matches(other);
            if (sameKey) {
                return true;
            } else {
                try {
                    return this.data.matches(this, new ValueSequence(ElementSource.parse(((Keyed)object).key())));
                } catch (Exception e) {
                    return false;
                }
            }
        }
    }

    @Override
    public final Key key() {
        return this.encoded;
    }
}
