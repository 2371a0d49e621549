/*
 * Runs a device attestation for a connection context event and writes the outcome to that event as
 * a status code, plus a JWS result on success. The constructor picks the attester once: the
 * Play-services-backed one if a class named in the string table loads, otherwise a fallback that
 * sets status 0 at once. The Play-services path is asynchronous: attest stores the event, starts a
 * request with the nonce and configured API key, and a listener later writes to the stored event.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fensatia.sdk.SecurityConfig;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.strings.StringTable;

final class SafetyNetAttestation implements ConnectionContextCheck {
    public final java.lang.String nonce;
    private final Attester attester;

    public SafetyNetAttestation(Context context, java.lang.String nonce, SecurityConfig config) {
        Attester safetyNetAttester;
        // Falls back to a no-op attester when the required class is not on the classpath
        try {
            java.lang.String className = StringTable.get(1065);
            java.lang.Class.forName(className);
            safetyNetAttester = new SafetyNetAttester(context, config);
        } catch (ClassNotFoundException e) {
            // Without that class, every check finishes synchronously with status 0 and no result.
            safetyNetAttester = new FallbackAttester();
        }
        this.attester = safetyNetAttester;
        // The attester reads nonce only when attest runs, so assigning it after the attester is
        // built still works.
        this.nonce = nonce;

    }

    @Override
    public final void check(ConnectionContextEvent event) {
        attester.attest(event);
    }

    public interface Attester {
        void attest(ConnectionContextEvent event);
    }

    public final class FallbackAttester implements Attester {

        @Override
        public final void attest(ConnectionContextEvent event) {
            event.setStatus(0);
        }
    }

    public final class SafetyNetAttester implements Attester {
        private final Context context;
        private SecurityConfig config;
        private OnSuccessListener<SafetyNetApi.AttestationResponse> successListener = new OnSuccessListener<SafetyNetApi.AttestationResponse>() {

            private void handleResponse(SafetyNetApi.AttestationResponse response) {
                callback.setResult(response.getJwsResult());
                callback.setStatus(0);
            }

            @Override
            public final void onSuccess(SafetyNetApi.AttestationResponse response) {
                handleResponse(response);
            }
        };
        private OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public final void onFailure(@NonNull Exception e) {
                boolean x = true;
                ConnectionContextEvent callback = SafetyNetAttester.this.callback;

                if (x) {
                    callback.setStatus(2);
                } else {
                    callback.setStatus(3);
                }
            }
        };
        /**
         * Shared with both listeners, which read it when the task completes; a second attest call
         * before completion sends the earlier outcome to the newer event.
         */
        public ConnectionContextEvent callback;

        public SafetyNetAttester(Context context, SecurityConfig config) {
            this.context = context;
            this.config = config;
        }

        @Override
        public final void attest(ConnectionContextEvent event) {
            this.callback = event;
            int googlePlayServicesAvailability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (googlePlayServicesAvailability == ConnectionResult.SUCCESS) {
                java.lang.String safetyNetApiKey = config.getSafetyNetApiKey();
                // Only a null key counts as missing; an empty one still leads to a request.
                boolean i = (safetyNetApiKey != null ? 1 : 0) == 1;
                if (i) {
                    SafetyNetClient client = SafetyNet.getClient(context);
                    byte[] bytes = nonce.getBytes();
                    java.lang.String safetyNetApiKey1 = config.getSafetyNetApiKey();
                    client.attest(bytes, safetyNetApiKey1).addOnSuccessListener(successListener).addOnFailureListener(failureListener);
                } else {
                    // No key gives status 4, and no request is made.
                    event.setStatus(4);
                }
            } else {
                // Play services not usable on this device gives status 2, the same status a failed
                // request reports.
                event.setStatus(2);
            }
        }
    }
}
