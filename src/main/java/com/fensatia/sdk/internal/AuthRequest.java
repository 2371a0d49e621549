package com.fensatia.sdk.internal;

/**
 * An auth answer as AuthAnswerBuilder writes it: the auth id, the text-field replies, the PIN,
 * the subject's reply, the factors supplied (fingerprint, app multifactor, app PIN), the auth's
 * JWT (its "jwt_header" and "data"), and the key id and signer that sign it. Factors left null are
 * left out of the answer.
 */
final class AuthRequest {
    public String authId;
    public String[] textFields;
    public byte[] pin;
    public String subjectReply;
    public Fingerprint fingerprint;
    public Multifactor multifactor;
    public AppPin appPin;
    public String jwt;
    public String kid;
    public TDataListener signer;

    /** The fingerprint factor: the signer bound to the fingerprint, or a cancelled prompt. */
    static final class Fingerprint {
        public String classifier;
        public boolean suppressed;
        public boolean cancelled;
        public TDataListener signer;
    }

    /** The app multifactor factor: the app's response to the challenge and its result. */
    static final class Multifactor {
        public String response;
        public String result;
    }

    /** The app PIN factor: the encrypted PIN, or a cancelled prompt. */
    static final class AppPin {
        public String encryptedPin;
        public boolean cancelled;
        public boolean suppressed;
    }
}
