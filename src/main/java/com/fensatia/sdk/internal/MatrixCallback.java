/*
 * A PingCallback subtype that adds nothing and inherits all of its behaviour.
 */
package com.fensatia.sdk.internal;

public final class MatrixCallback extends PingCallback {
}
