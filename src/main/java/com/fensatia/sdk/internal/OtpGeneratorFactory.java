package com.fensatia.sdk.internal;

import java.nio.charset.Charset;

/**
 * Gives the generator of offline answers for the version an offline auth payload names (its key
 * material, read as OtpListener's major.minor). Version 1 generators are the only kind: a payload
 * of another major version cannot be answered.
 */
public final class OtpGeneratorFactory {
    private static final OtpListener FIRST = new OtpListener("1.0");
    private static final OtpListener NEXT = new OtpListener("2.0");

    public static Generator create(OtpListener version) {
        if (!version.isAtLeast(FIRST) || version.isAtLeast(NEXT)) {
            throw new IllegalArgumentException("Unsupported offline auth version: " + version);
        }
        return new Generator();
    }

    /**
     * Makes the seed data of an offline answer: the HMAC of the selected button's label keyed by
     * the offline auth's id (both ISO-8859-1, as HmacSigner keys its answers), so each button of
     * each auth gives its own seed. The service's one-time-pad secret is joined to it when the OTP
     * is requested (SecureClient.requestOtp(data, callback)).
     */
    public static final class Generator {
        private static final Charset CHARSET = Charset.forName("ISO-8859-1");

        public OfflineAuth.Result generate(OfflineAuthCodec.Payload payload, com.fensatia.sdk.Button button) {
            if (button == null) {
                throw new IllegalStateException("No button selected");
            }
            byte[] seed = HmacFunction.compute(payload.getId().getBytes(CHARSET), button.getLabel().getBytes(CHARSET));
            return new OfflineAuth.Result(seed);
        }
    }
}
