package com.fensatia.sdk.internal;

import java.util.Set;

/**
 * The features this device uses with a service, sent to services of version 1.4 and above.
 */
final class FeatureSetRequest {
    public Set<java.lang.String> features;
}
