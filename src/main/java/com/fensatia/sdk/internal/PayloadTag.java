package com.fensatia.sdk.internal;

/**
 * A matrix over GF(2): each row's bits packed into ints, column j at bit j % 32 of int j / 32.
 */
public final class PayloadTag {
    private final int columns;
    private final int[][] rows;

    public PayloadTag(int columns, int[][] rows) {
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * The row and column counts as four little-endian bytes each, then each row in
     * (columns + 7) / 8 bytes, little-endian.
     */
    public byte[] getValue() {
        int rowBytes = (columns + 7) >>> 3;
        byte[] encoded = new byte[8 + rows.length * rowBytes];
        org.bouncycastle.util.Pack.intToLittleEndian(rows.length, encoded, 0);
        org.bouncycastle.util.Pack.intToLittleEndian(columns, encoded, 4);
        int position = 8;
        for (int[] row : rows) {
            for (int b = 0; b < rowBytes; b++) {
                encoded[position++] = (byte) (row[b >>> 2] >>> (8 * (b & 3)));
            }
        }
        return encoded;
    }
}
