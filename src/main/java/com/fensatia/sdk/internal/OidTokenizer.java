package com.fensatia.sdk.internal;

/**
 * Splits a dotted object identifier into its arcs. position is where the next arc starts, -1 once
 * the last arc has been returned.
 */
public final class OidTokenizer {
    private final java.lang.String oid;
    public int position;

    public OidTokenizer(java.lang.String oid) {
        this.oid = oid;
        this.position = 0;
    }

    public java.lang.String nextToken() {
        if (position == -1) {
            return null;
        }
        int end = oid.indexOf('.', position);
        java.lang.String token;
        if (end == -1) {
            token = oid.substring(position);
            position = -1;
        } else {
            token = oid.substring(position, end);
            position = end + 1;
        }
        return token;
    }
}
