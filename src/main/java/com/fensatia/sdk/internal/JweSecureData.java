/*
 * Turns strings into compact JWE tokens and back, and routes incoming push and offline payloads to
 * their handlers. lock fixes alg and enc in the header, encrypts under a fresh content key with
 * the encoded header as third argument, and wraps that key with the AES wrapper. unlock splits and
 * parses the token and runs validateHeader before touching any key. It then picks the AES or RSA
 * unwrapper from alg and decrypts. processPushAuth is unlock followed by the push callback.
 * processOfflineAuth decodes, parses and RSA-decrypts a separate payload for the offline handler.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.SecureDataFailed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.L;

/**
 * Seals strings as compact JWE for the key named by the current certificate's key id (its common
 * name), and opens JWE strings only after their alg, enc and kid have been checked.
 */
public final class JweSecureData implements SecureData {

    private final ConnectionManager guard;
    private final AesCipher payloadCipher;
    private final AesKeyWrapper aesWrapper;
    /**
     * Used both for offline payloads and for tokens whose alg the AES wrapper does not support.
     */
    private final SecretKeyUnwrapper rsaWrapper;
    /**
     * Its current certificate's common name is written as kid by lock and required as kid by
     * validateHeader.
     */
    private final UserCertificateStore certificateSource;
    private final PushAuthProcessor callback;
    private final AuthDataListener offlineHandler;

    public JweSecureData(ConnectionManager guard, AesCipher cipher, AesKeyWrapper aesDecryptor,
                         SecretKeyUnwrapper rsaDecryptor, UserCertificateStore certificateManager, PushAuthProcessor pushDataProcessor, AuthDataListener offlineDataProcessor) {
        this.guard = guard;
        this.payloadCipher = cipher;
        this.aesWrapper = aesDecryptor;
        this.rsaWrapper = rsaDecryptor;
        this.certificateSource = certificateManager;
        this.callback = pushDataProcessor;
        this.offlineHandler = offlineDataProcessor;
    }

    @Override
    public void processOfflineAuth(@NonNull String offlineAuthPayload) throws SecureDataFailed {
        if (offlineAuthPayload == null) {
            throw new NullPointerException("offlineAuthPayload == null");
        }

        OfflineAuthMessage.Payload offlineAuth;
        String certificateId;
        byte[] rsaEncryptedOfflineData;
        try {
            offlineAuth = OfflineAuthMessage.Payload.parse(Base64Codec.decode(offlineAuthPayload, 10));
            certificateId = offlineAuth.getCertificateId();
            new OfflinePayloadDecryptor();
            rsaEncryptedOfflineData = OfflinePayloadDecryptor.decrypt(rsaWrapper, offlineAuth);
        } catch (InvalidMessageException | IllegalArgumentException malformedOfflineAuthPayload) {
            throw new SecureDataFailed("Offline auth payload malformed");
        }

        try {
            offlineHandler.onAuthData(rsaEncryptedOfflineData, certificateId);
        } catch (InvalidMessageException malformedOfflineAuthEncryptedPayload) {
            throw new SecureDataFailed("Offline auth encrypted payload corrupt");
        }
    }

    @Override
    public void processPushAuth(@NonNull String pushAuthPayload) throws SecureDataFailed {
        // unlock throws before the callback runs, so only tokens that pass the header checks and
        // decryption reach it.
        String decrypted = unlock(pushAuthPayload);

        callback.process(decrypted);
    }

    @Override
    public String lock(@NonNull String dataToLock) {
        if (dataToLock == null) {
            throw new NullPointerException("dataToLock == null");
        }

        // Only kid varies between calls, and validateHeader later requires it to equal the
        // certificate's common name.
        String header = String.format(("{" +
                "\"alg\":\"%s\"," +
                "\"enc\":\"A256GCM\"," +
                "\"kid\":\"%s\"" +
                "}"),
                "A256GCMKW", certificateSource.getCertString().commonName);

        String jwe;
        try {
            // Hands "secure_data" to the SDK core before the content is encrypted.
            ConnectionManager.currentThreadTimeMillis(new Object[]{guard, "secure_data"}, -611084752, 611084758,
                    java.lang.System.identityHashCode(guard));
            final SecretKey cek = payloadCipher.generateKey();
            // The header is encoded once here and those bytes go to encrypt; unlock passes the
            // token's raw first segment in the same position.
            byte[] encodedHeader = Base64Codec.encode(header.getBytes(), 10).getBytes();
            // The plaintext becomes bytes through the platform default charset, and unlock decodes
            // with the default as well.
            final SealedData content = payloadCipher.encrypt(cek, dataToLock.getBytes(),
                    encodedHeader);
            byte[] wrapped = aesWrapper.wrap(cek);
            jwe = new JweToken(header, wrapped, content).token;
        } catch (NoSuchAlgorithmException | CryptoOperationException e) {
            throw new RuntimeException("Error when locking, should never happen");
        }

        return jwe;
    }

    @Override
    public String unlock(@NonNull String jweString) throws SecureDataFailed {
        if (jweString == null) {
            throw new NullPointerException("jweString == null");
        }

        final JweToken jweParts;
        byte[] asciiHeader;
        try {
            // JweToken rejects input that does not have five dot-separated parts. The raw first
            // segment is kept because decryption authenticates the header exactly as it was sent.
            jweParts = new JweToken(jweString);
            // Index 0 is the header segment still in its encoded form, unlike jweParts.header,
            // which JweHeader parses as JSON.
            String[] headerAndRest = jweString.split("\\.");
            asciiHeader = headerAndRest[0].getBytes();
        } catch (JweFormatException malformedJwe) {
            throw new SecureDataFailed("JWE should have 5 parts");
        } catch (InvalidBase64Exception malformedJwe) {
            throw new SecureDataFailed("JWE base64 invalid");
        }

        final JweHeader jweHeader;
        try {
            jweHeader = new JweHeader(jweParts.header);
        } catch (JSONException malformedJwe) {
            throw new SecureDataFailed("JWE header malformed");
        }

        // Failures here arrive as SecureDataFailed through sneakyThrow, before any key is
        // unwrapped.
        validateHeader(new Object[]{this, jweHeader}, -1932335600, 1932335600, java.lang.System.identityHashCode(this));

        try {
            SecretKey contentEncryptionKey;

            // alg picks the unwrapper: values AesKeyWrapper supports go to aesWrapper, and every
            // other value goes to rsaWrapper, which validateHeader has already required to know
            // it.
            if (!AesKeyWrapper.supports(jweHeader.alg)) {
                contentEncryptionKey = rsaWrapper.decryptSecretKey(jweParts.encryptedKey);
            } else {
                contentEncryptionKey = aesWrapper.unwrap(jweParts.encryptedKey);
            }

            // A key that AesCipher rejects is reported the same way as a failed decryption.
            if (!AesCipher.isValidKey(contentEncryptionKey))
                throw new SecureDataFailed("JWE content corrupt");

            byte[] cleartext = AesCipher.decrypt(contentEncryptionKey, jweParts.content, asciiHeader);
            return new String(cleartext);
        } catch (CipherException | NoSuchPaddingException | NoSuchAlgorithmException
                | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException
                | BadPaddingException | InvalidParameterSpecException | KeyUnwrapException malformedJwe) {
            throw new SecureDataFailed("JWE content corrupt");
        }
    }

    private void checkHeaderIdentity(JweHeader jweHeader) throws SecureDataFailed {
        // Runs the same checks as unlock, with the identity hash looked up by reflection; anything
        // thrown, reflection errors included, is rethrown unchanged.
        try {
            validateHeader(new Object[]{this, jweHeader}, -1932335600, 1932335600,
                    (Integer) Class.forName(L.a(92)).getMethod("identityHashCode", Object.class)
                            .invoke(null, this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Checks the header's alg, enc and kid; args holds the instance and the parsed header.
    public static Object validateHeader(Object[] args, int first, int second, int hash) {
        // Failures are rethrown through sneakyThrow, so SecureDataFailed escapes even though this
        // method declares no checked exception.
        try {
            JweSecureData secureData = (JweSecureData) args[0];
            JweHeader jweHeader = (JweHeader) args[1];
            Certificate certificate = secureData.certificateSource.getCertString();

            if (!AesKeyWrapper.supports(jweHeader.alg) && !SecretKeyUnwrapper.isKnown(jweHeader.alg))
                throw new SecureDataFailed("JWE header 'alg' invalid");

            // The match is exact and case-sensitive; a missing enc comes back from optString as an
            // empty string and fails.
            if (!jweHeader.enc.equals("A256GCM"))
                throw new SecureDataFailed("JWE header 'enc' invalid");

            // A null certificate fails here instead of throwing NullPointerException at the kid
            // comparison.
            if (certificate == null)
                throw new SecureDataFailed(
                        "JWE header 'kid' could not be validated, certificate == null");

            if (!jweHeader.kid.equals(certificate.commonName))
                throw new SecureDataFailed("JWE header 'kid' invalid");

            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so a checked exception passes through
     * undeclared; the RuntimeException return type lets callers write throw sneakyThrow(...)
     * although it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, so it needs an enclosing instance; members missing from the JSON become
     * empty strings, and text that is not a JSON object throws JSONException.
     */
    public final class JweHeader {

        public final String alg;
        public final String enc;
        public final String kid;

        public JweHeader(String jsonHeader) throws JSONException {
            JSONObject headerObject = new JSONObject(jsonHeader);
            alg = headerObject.optString(L.a(2053));
            enc = headerObject.optString("enc");
            kid = headerObject.optString("kid");
        }
    }
}
