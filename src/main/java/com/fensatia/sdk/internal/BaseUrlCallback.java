package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfigType;

import org.jetbrains.annotations.NotNull;

/**
 * The push system of a configuration the SDK reads itself: its sender id is a Firebase Cloud
 * Messaging resource.
 */
public final class BaseUrlCallback implements PushConfigTypeSource {
    @Override
    @NotNull
    public PushConfigType getPushConfigType() {
        return PushConfigType.FIREBASE_CLOUD_MESSAGING;
    }
}
