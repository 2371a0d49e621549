package com.fensatia.sdk;

import androidx.annotation.NonNull;

/**
 * Locks, unlocks and processes secure data.
 */
public interface SecureData {

    /**
     * Locks the provided data.
     *
     * @param   plaintext the data that needs to be locked
     * @return  the locked data
     */
    String lock(@NonNull String plaintext);

    /**
     * Unlocks the provided data.
     *
     * @param   ciphertext the locked data
     * @return  the unlocked data
     */
    String unlock(@NonNull String ciphertext) throws SecureDataFailed;

    /**
     * Processes a push auth.
     *
     * @param   data the data received for verification
     */
    void processPushAuth(@NonNull String data) throws SecureDataFailed;

    /**
     * Processes an offline auth.
     *
     * @param   data the data received for verification
     */
    void processOfflineAuth(@NonNull String data) throws SecureDataFailed;
}
