package com.fensatia.sdk.internal;

/**
 * Interface for a String transformer.
 */
interface StringTransform {

    /**
     * Called to transform a string.
     *
     * @param input input string
     * @return returns the modified string
     */
    java.lang.String transform(java.lang.String input);
}
