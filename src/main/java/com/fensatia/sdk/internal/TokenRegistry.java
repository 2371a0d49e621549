/*
 * Holds a publicly writable set of string tokens, which starts out empty.
 */
package com.fensatia.sdk.internal;

import java.util.HashSet;
import java.util.Set;

public final class TokenRegistry {
    public Set<java.lang.String> tokens = new HashSet<>();
}
