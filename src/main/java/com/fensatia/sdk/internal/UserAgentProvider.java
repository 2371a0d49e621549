package com.fensatia.sdk.internal;

/**
 * Gives the HTTP User-Agent value the SDK's requests carry.
 */
public interface UserAgentProvider {
    java.lang.String userAgent();
}
