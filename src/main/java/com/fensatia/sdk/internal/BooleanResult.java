/*
 * A one-method contract that exposes a single boolean through getValue.
 */
package com.fensatia.sdk.internal;

public interface BooleanResult {

    boolean getValue();

}
