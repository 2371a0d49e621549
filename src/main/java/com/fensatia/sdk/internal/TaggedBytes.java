/*
 * Holds an int tag and a private copy of a byte array, compared by value: two instances are equal
 * when the tags match and the bytes are equal, and the hash is the tag XORed with the array's
 * content hash.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class TaggedBytes {

    private byte[] data;
    private int tag;

    public TaggedBytes(byte[] data, int tag) {
        this.data = org.bouncycastle.util.Arrays.clone(data);
        this.tag = tag;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof TaggedBytes)) {
            return false;
        }

        TaggedBytes taggedBytes = (TaggedBytes) object;
        if (taggedBytes.tag != this.tag) {
            return false;
        }
        return Arrays.equals(this.data, taggedBytes.data);
    }

    public final int hashCode() {
        return this.tag ^ org.bouncycastle.util.Arrays.hashCode(this.data);
    }
}
