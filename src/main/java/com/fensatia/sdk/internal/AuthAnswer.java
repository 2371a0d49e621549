package com.fensatia.sdk.internal;

/**
 * An auth's answer as AuthTask assembles it and AnswerEncoder writes it: the auth id, the
 * selected button's label, the text-box responses, the encrypted PIN, the key that signs it and
 * the details the request asked for. Unset parts stay null and are left out of the message.
 */
final class AuthAnswer {
    public String id;
    /** The fingerprint outcome, when the auth had a fingerprint rule. */
    public FingerprintResult result;
    public String buttonLabel;
    public String[] textBoxResponses;
    public byte[] encryptedPin;
    public String keyId;
    public Signer signer;
    public DeviceDetails deviceDetails;
    public AppDetails appDetails;
    public Position position;

    static final class DeviceDetails {
        public boolean verified;
        public String manufacturer;
        public String model;
        public String platform;
    }

    static final class AppDetails {
        public String name;
        public String version;
        public boolean verified;
    }

    static final class Position {
        public double latitude;
        public double longitude;
    }
}
