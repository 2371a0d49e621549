package com.fensatia.sdk.internal;

/** Resolves the value of a validation target. */
public final class ValueResolver {
    private ValueResolver() {
    }

    public static java.lang.Object resolve(ValidationTarget target) {
        return target.value;
    }
}
