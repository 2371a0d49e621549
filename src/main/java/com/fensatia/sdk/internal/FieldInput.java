package com.fensatia.sdk.internal;

/**
 * The input a Field checks and a TextBox validates: its text.
 */
public interface FieldInput {
    String text();
}
