package com.fensatia.sdk;

import androidx.annotation.Size;

/**
 * Container for configuration settings used by the SDK.
 */
public interface Config {

    /**
     * Sets the 36 character identifier of the access point.
     */
    void setAccessPoint(@Size(36) String accessPoint);

    /**
     * Sets the GCM identifier for this app instance.
     *
     * @deprecated
     */
    @Deprecated
    void setGoogleCloudMessagingId(String gcmId);

    /**
     * Sets the multi-factor capabilities of this application.
     */
    void setAppMultifactorCapabilities(String capabilities);

    /**
     * Returns the public security configurations for this SDK.
     *
     * @return		a SecurityConfig containing the public security configs
     * @see         SecurityConfig
     */
    SecurityConfig getSecurityConfig();

    /**
     * Returns the public multifactor configurations for this SDK.
     *
     * @return        a MultifactorConfig containing the multifactor configs
     * @see           MultifactorConfig
     */
    MultifactorConfig getMultifactorConfig();
}
