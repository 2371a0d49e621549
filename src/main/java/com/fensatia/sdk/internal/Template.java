package com.fensatia.sdk.internal;

/** The template a ComponentList lays its components out by. */
public interface Template {
}
