package com.fensatia.sdk.internal;

/** Gives a text each time it is asked (DecryptedValue decodes its text on every call). */
interface TextSupplier {
    String get();
}
