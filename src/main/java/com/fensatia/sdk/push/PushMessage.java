package com.fensatia.sdk.push;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Represents a received push message. Defensive copies are not made.
 */
public class PushMessage {

    private final Map<String, String> data;

    public PushMessage(@NonNull Map<String, String> data) {
        // Keeps the caller's map itself, so later changes to it show through getData.
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
