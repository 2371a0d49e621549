/*
 * Stand-in for play-services-safetynet (served by no registry), compiled with the main code:
 * the two responses the SDK reads. The stand-in client never gives one (its tasks fail).
 */
package com.google.android.gms.safetynet;

import java.util.List;

public interface SafetyNetApi {

    final class AttestationResponse {
        private final String jwsResult;

        public AttestationResponse(String jwsResult) {
            this.jwsResult = jwsResult;
        }

        public String getJwsResult() {
            return jwsResult;
        }
    }

    final class HarmfulAppsResponse {
        private final List<HarmfulAppsData> harmfulApps;

        public HarmfulAppsResponse(List<HarmfulAppsData> harmfulApps) {
            this.harmfulApps = harmfulApps;
        }

        public List<HarmfulAppsData> getHarmfulAppsList() {
            return harmfulApps;
        }
    }
}
