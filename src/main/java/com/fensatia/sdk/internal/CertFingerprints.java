package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Set;

/**
 * The certificate fingerprints the server pins, by key, and the version of that list.
 */
public final class CertFingerprints {
    public java.lang.String version;
    public Map<java.lang.String, Set<java.lang.String>> fingerprints;
}
