package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

import app.strings.StringTable;

/**
 * Turns content into a signed one-time-password string. sign pads the content with OtpFormatter,
 * builds an OtpConfig whose seed is an HMAC keyed from the auth id and a key derived from the
 * service id, and feeds it to a TokenGenerator whose clock is frozen at the auth's timestamp. The
 * token is then joined to the padded content. All inputs come from the Auth and
 * KeyDerivationService given to the constructor.
 */
final class HmacSigner implements ContentSigner {
    private static final Charset CHARSET;
    private static int sequenceA;
    private static int sequenceB;
    private final Auth auth;
    private final KeyDerivationService keyDerivation;

    @Override // com.fensatia.sdk.internal.ContentSigner
    public final String sign(String content) {
        String padded = OtpFormatter.format(content, 6);
        // The timestamp is read once and captured, so every clock query during one generation sees
        // the same value.
        final long timestamp = this.auth.getTimestamp();
        // The OTP's time step is the auth's, not the device's.
        SecureDataFailed clock = () -> timestamp;
        CipherState state = new CipherState(envelope(padded.length()), clock, 0L);
        TokenGenerator engine = new TokenGenerator(state);
        String encode;
        try {
            encode = AttestationRequest.combine(padded, engine.generate(null));
        } catch (Exception e) {
            // Any failure in generation or combining, checked or not, surfaces as SigningException
            // with a message from the string table; the cause is not attached.
            throw new SigningException(StringTable.get(216));
        }
        int i = sequenceB + 29;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            return encode;
        }
        try {
            int i1 = 71 / 0;
            return encode;
        } catch (Throwable e) {
            throw e;
        }
    }

    private OtpConfig envelope(int contentLength) {
        OtpConfig envelope = new OtpConfig();
        envelope.version = 1;
        envelope.otpType = 1;
        // The length is cast to a byte, so lengths above 127 wrap; a 300-character content stores
        // 44.
        envelope.length = (byte) contentLength;
        envelope.constraints = 2;
        // The seed is recomputed on every call, so changes to the auth's id, service or selected
        // button show up in the next signature.
        envelope.seed = body();
        int i = sequenceA + 17;
        sequenceB = i % 128;
        int i1 = i % 2;
        return envelope;
    }

    private byte[] labelBytes() {
        int i = sequenceA + 13;
        sequenceB = i % 128;
        int i1 = i % 2;
        // Latin-1 maps each char to one byte; characters outside it become the charset's
        // replacement byte.
        byte[] bytes = this.auth.getSelectedButton().getLabel().getBytes(CHARSET);
        int i2 = sequenceA + 35;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return bytes;
    }

    private byte[] body() {
        sequenceA = (sequenceB + 9) % 128;
        // Mixes the auth id bytes with the key derived for the auth's service, then runs
        // HmacFunction over that result and the selected button's label bytes.
        byte[] mixed = KeyMixer.mix(this.auth.getId().getBytes(CHARSET), this.keyDerivation.derive(this.auth.getServiceId()));
        byte[] compute = HmacFunction.compute(mixed, labelBytes());
        int i = (sequenceA + 47) % 128;
        sequenceB = i;
        if ((i % 2 == 0 ? (char) 2 : '5') != 2) {
            return compute;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public HmacSigner(KeyDerivationService keyDerivation, Auth auth) {
        this.keyDerivation = keyDerivation;
        this.auth = auth;
    }

    static {
        sequenceA = 0;
        sequenceB = 1;
        CHARSET = Charsets.ISO_8859_1;
        int i = sequenceA + 39;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
