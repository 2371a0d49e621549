package com.fensatia.sdk.internal;

// The multifactor part of an auth request as AuthHandler parses it ("multifactor": android_fingerprint,
// app_multifactor, app_pin); Options copies the app PIN settings.
public final class Multifactor {
    public Fingerprint fingerprint;
    public AppMultifactor appMultifactor;
    public AppPin appPin;

    public static final class Fingerprint {
        public boolean trySuppressPopup;
    }

    public static final class AppMultifactor {
        public String challenge;
    }

    public static final class AppPin {
        public boolean trySuppressPopup;
        public boolean allowEnrolment;
        public boolean sdkLocked;
        public int maxLength;
        public int minLength;
    }
}
