package com.fensatia.sdk.internal;

/** The template a ComponentList uses when none is given. */
public final class Templates {
    public static final Template DEFAULT = new Template() {
    };

    private Templates() {
    }
}
