package com.fensatia.sdk.internal;

/**
 * The hidden-text cipher DecryptedValue decodes through: the current keys and the decode step (the
 * built StringDecoder is a check body and the built KeyProvider gives a key text, other types). The
 * hidden strings, their keys and their cipher are not part of this project: the steps decode nothing
 * and fail when reached.
 */
final class HiddenTextCipher {
    /** The keys in force, of which decoding takes the seed. */
    interface Keys {
        int seed();
    }

    static Keys keys() {
        throw new UnsupportedOperationException("hidden-string keys not available");
    }

    static String decode(int seed, String value) {
        throw new UnsupportedOperationException("hidden-string cipher not available");
    }
}
