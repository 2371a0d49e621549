/*
 * Collects Element values in a growable array and hands them out as an exact-length array. When
 * the backing array is exactly full, toArray returns it directly and marks it shared, and the next
 * add copies into a new array, so an array already returned is not written to again.
 */
package com.fensatia.sdk.internal;

import java.util.Objects;

import app.strings.StringTable;

public final class HeightArray {

    public static final Element[] EMPTY = new Element[0];

    /**
     * True while a caller may hold the backing array that toArray returned.
     */
    private boolean elementsShared;

    private Element[] elements;

    public int size;

    public HeightArray() {
        this(10);
    }

    public HeightArray(int size) {
        if (size < 0) {
            throw new IllegalArgumentException(StringTable.get(1812));
        }

        // Zero capacity reuses EMPTY, and the first add grows it to length 1.
        this.elements = (size == 0) ? EMPTY : new Element[size];
        this.size = 0;
        this.elementsShared = false;
    }

    public static Element[] cloneArray(Element[] elements) {
        return (elements.length <= 0) ? EMPTY : ((Element[]) elements.clone());
    }

    public final void add(Element element) {
        Objects.requireNonNull(element, "'element' cannot be null");

        Element[] elements = this.elements;
        int size = this.size;

        int newSize = size + 1;
        if (this.elementsShared | newSize > elements.length) {
            // New length is max(old length, newSize + newSize/2): a full array of 10 receiving its
            // 11th element grows to 16.
            Element[] newElements = new Element[java.lang.Math.max(elements.length, (newSize >> 1) + newSize)];
            java.lang.System.arraycopy(this.elements, 0, newElements, 0, size);
            elements = (this.elements = newElements);
            this.elementsShared = false;
        }
        elements[size] = element;
        this.size = newSize;
    }

    public final Element[] toArray() {
        int size = this.size;
        if (size == 0) {
            return EMPTY;
        }

        Element[] elements = this.elements;
        if (elements.length == size) {
            this.elementsShared = true;
            return elements;
        }

        // When the array is not exactly full, a copy trimmed to size is returned and the backing
        // array stays private.
        Element[] newElements = new Element[size];
        java.lang.System.arraycopy(elements, 0, newElements, 0, size);

        return newElements;
    }

    /** The elements, each an Asn1Encodable (else ClassCastException), for a sequence or set to hold. */
    public final Asn1Encodable[] takeElements() {
        Element[] items = toArray();
        Asn1Encodable[] encodables = new Asn1Encodable[items.length];
        for (int i = 0; i < items.length; i++) {
            encodables[i] = (Asn1Encodable) items[i];
        }
        return encodables;
    }

    public final Element get(int i) {
        // Slots at or past size hold no element, so they are rejected even when they lie within
        // capacity.
        if (i >= this.size) {
            throw new ArrayIndexOutOfBoundsException(i + " >= " + this.size);
        }

        return this.elements[i];
    }
}
