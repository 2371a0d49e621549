package com.fensatia.sdk.internal;

/** Constraints (RandomConstraints adds a random source to others). */
public interface Constraints {
}
