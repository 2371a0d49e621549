package com.fensatia.sdk;

import java.lang.reflect.InvocationTargetException;

/**
 * Container for security configuration settings used by the SDK.
 */
public interface SecurityConfig {

    /**
     * Sets the SafetyNet API Key for SafetyNet attestation verification.
     */
    void setSafetyNetApiKey(String safetyNetApiKey) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Sets whether or not to use the legacy root detection.
     *
     * @param enabled       whether or not legacy root detection should be used
     */
    void setLegacyRootCheckingEnabled(boolean enabled);

    /**
     * Returns the Safety Net API key provided to this SDK.
     *
     * @return		a String containing the Safety Net API key
     */
    String getSafetyNetApiKey();

    /**
     * Returns whether the legacy root checking is enabled for this SDK.
     *
     * @return		a boolean indicating whether the legacy root checking is enabled for this SDK
     */
    boolean isLegacyRootCheckingEnabled();
}
