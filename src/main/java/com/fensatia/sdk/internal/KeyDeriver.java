package com.fensatia.sdk.internal;

/**
 * Key derivation over iterated MAC computations.
 */
final class KeyDeriver {

    public KeyDeriver() {
    }

    /**
     * This is the implementation of the key derivation algorithm that we use in
     * our system.
     *
     * @param params Chunking parameters.
     * @param key Master key.
     * @param counter Iteration counter.
     * @param seed Supplementary information used to make the iteration distinct
     *            from all other iterations.
     * @return The derived key.
     */
    public static byte[] derive(ValueType params, byte[] key, int counter, byte[] seed) {
        try {
            byte[] result;

            // This MAC takes the header and then bitWidth bytes from each block. Its final
            // output is the result, so the result length is the MAC size, not bitWidth.
            Digest firstMac = MacFactory.create(params.algorithm);

            // Header for the output MAC: key, counter, two 0x80 bytes, zero padding to 22 bytes
            PacketBuilder builder = new PacketBuilder()
                    .appendBytes(key) // Password.
                    .appendInt(counter); // Counter.
            builder.out.write(128); // 80

            builder.out.write(128); // 80

            // Pads only while short of 22 bytes. For example, a 16-byte key gives 16 + 4 + 2 = 22,
            // so no padding is added, and a longer key skips padding entirely.
            while (builder.out.size() < 22)
                builder.out.write(0); // 00
            byte[] firstDerivBytes = builder.out.toByteArray();

            firstMac.update(firstDerivBytes, 0, firstDerivBytes.length);

            Digest mac = MacFactory.create(params.algorithm);

            // Iteration buffer: key, counter, then zero padding for index bytes and one MAC output
            builder = new PacketBuilder()
                    .appendBytes(key)
                    .appendInt(counter); // Counter.

            // Zero out remaining space:
            int delta = 23; // block index at 20-21, inner counter at 22, MAC output from 23
            int minimumSize = delta + mac.getDigestSize();

            while (builder.out.size() < minimumSize)
                builder.out.write(0); // 00

            byte[] deriveBytes = builder.out.toByteArray();
            IterationState iterationState = new IterationState(key, seed, MacFactory.create(params.algorithm));
            iterationState.iterations = counter;
            iterationState.counter = 0;

            final int blockCount = params.mask;
            final int chunkLength = params.bitWidth;
            // With flag 8 this is 255 inner rounds per block. j runs 0..254, so the inner
            // counter byte never holds localCounterMax itself.
            final int localCounterMax = (1 << params.flag) - 1;

            for (int i = 0; i < blockCount; i++) {
                int nextCounter = i + 1;

                boolean hasNext = nextCounter < blockCount;
                iterationState.advance(deriveBytes);
                //
                // roll over counter if we need to
                //
                if (hasNext)
                    iterationState.counter = iterationState.counter + 1;

                // The short cast keeps the low 16 bits of i, written big-endian into the two index
                // bytes; block 256 writes 0x01, 0x00.
                int g = (short) i;

                deriveBytes[delta - 3] = (byte) (g >>> 8);
                deriveBytes[delta - 2] = (byte) g;

                for (int j = 0; j < localCounterMax; j++) {
                    deriveBytes[delta - 1] = (byte) j;

                    mac.update(deriveBytes, 0, deriveBytes.length);
                    // Each round writes its MAC back into the buffer at delta, so the next round
                    // hashes the previous output. Swapping update and doFinal changes every
                    // result.
                    mac.doFinal(deriveBytes, delta);
                }

                // The chunk is taken from the last inner MAC output, which starts at delta.
                firstMac.update(deriveBytes, delta, chunkLength);
            }

            result = new byte[firstMac.getDigestSize()];
            firstMac.doFinal(result, 0);
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
