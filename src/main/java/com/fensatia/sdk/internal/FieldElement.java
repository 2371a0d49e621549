package com.fensatia.sdk.internal;

/**
 * An element of an elliptic curve's field: Bouncy Castle's.
 */
public abstract class FieldElement extends org.bouncycastle.math.ec.ECFieldElement {
}
