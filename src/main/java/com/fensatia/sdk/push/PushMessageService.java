package com.fensatia.sdk.push;

import androidx.annotation.NonNull;

/**
 * Results are reported through the completion callback, since handle returns nothing.
 */
public interface PushMessageService {

    /**
     * Handles the received push message.
     *
     * @param pushMessage The received push message.
     * @param completion The callback notified when handling completes.
     */
    void handle(@NonNull PushMessage pushMessage, @NonNull PushMessageServiceCallback completion);
}
