package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

/**
 * Describes a security configuration for the server: the checks it turns on, comma-separated
 * ("legacy_root_check" when legacy root checking is enabled, "safety_net" when a SafetyNet API key
 * is set); an empty string when none is. The key itself is not sent.
 */
public final class SecurityConfigFormatter {
    private SecurityConfigFormatter() {
    }

    public static java.lang.String format(SecurityConfig config) {
        StringBuilder builder = new StringBuilder();
        if (config.isLegacyRootCheckingEnabled()) {
            builder.append("legacy_root_check");
        }
        java.lang.String key = config.getSafetyNetApiKey();
        if (key != null && !key.isEmpty()) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append("safety_net");
        }
        return builder.toString();
    }
}
