/*
 * Stand-in for play-services-safetynet (served by no registry), compiled with the main code.
 * As on a device without Google Play services, each request gives a task that has failed with
 * API_NOT_CONNECTED.
 */
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SafetyNetClient {
    SafetyNetClient() {
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        return notConnected();
    }

    public Task<SafetyNetApi.HarmfulAppsResponse> listHarmfulApps() {
        return notConnected();
    }

    private static <T> Task<T> notConnected() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
