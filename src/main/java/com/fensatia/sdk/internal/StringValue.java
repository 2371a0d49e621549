package com.fensatia.sdk.internal;

/**
 * An ASN.1 value with a text form.
 */
public interface StringValue {
    java.lang.String getString();
}
