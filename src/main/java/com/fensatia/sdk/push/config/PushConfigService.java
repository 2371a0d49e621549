package com.fensatia.sdk.push.config;

import androidx.annotation.NonNull;

/**
 * Reads and updates the SDK's push configuration (type, sender ID, token).
 */
public interface PushConfigService {

    PushConfig getPushConfig();

    /**
     * Copies the sender ID, token and type of the given config into the SDK's own.
     */
    void updatePushConfig(@NonNull PushConfig pushConfig);
}
