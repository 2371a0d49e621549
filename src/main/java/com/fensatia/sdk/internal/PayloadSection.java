package com.fensatia.sdk.internal;

/**
 * A permutation of 0..n-1, as the images of 0, 1, ... in order.
 */
public final class PayloadSection implements ByteSource {
    private final int[] images;

    public PayloadSection(int[] images) {
        this.images = images.clone();
    }

    /**
     * n as four little-endian bytes, then each image little-endian in the fewest bytes that hold
     * n - 1 (at least one).
     */
    @Override
    public byte[] getBytes() {
        int n = images.length;
        int width = 1;
        for (int rest = (n - 1) >>> 8; rest != 0; rest >>>= 8) {
            width++;
        }
        byte[] encoded = new byte[4 + n * width];
        org.bouncycastle.util.Pack.intToLittleEndian(n, encoded, 0);
        for (int i = 0; i < n; i++) {
            for (int b = 0; b < width; b++) {
                encoded[4 + i * width + b] = (byte) (images[i] >>> (8 * b));
            }
        }
        return encoded;
    }
}
