/*
 * Runs the device side of a key exchange with a server and keeps all key material in a
 * KeyManager2. sign creates and stores a fresh device key pair, posts a DEVICE binding-change
 * message and answers the server's request. verify decrypts a token with the stored keys, stores
 * the server key that the token carries and re-encrypts the payload. encrypt answers an
 * authentication exchange and may attach the latest FCM TaskResult. The constructor subscribes to
 * the injected ItemStore, whose onDeviceChanged callbacks keep fcmToken current.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import ch.clx.AuthPayloads;
import ch.clx.map.device_authenticator.BindingType;

import com.google.protobuf.ByteString;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.strings.StringTable;

/**
 * Handles device authentication including key management, signing, and verification.
 * Implements Signer and DeviceListener interfaces.
 */
public class DeviceAuthenticator implements Signer, DeviceListener {
    @NonNull
    public final JwtCodec cryptoHelper;
    @NonNull
    public final KeyProvider keyGenerator;
    @NonNull
    public final AsyncRequester eventBus;
    @NonNull
    public final KeyManager2 deviceState;
    /**
     * Latest TaskResult whose id is "FCM"; it is null until onDeviceChanged receives one, and only
     * encrypt reads it.
     */
    @Nullable
    public TaskResult fcmToken;
    @NonNull
    public final Logger3 logger;
    @NonNull
    public final Broadcaster broadcaster;

    /**
     * Constructs a DeviceAuthenticator with required dependencies.
     *
     * @param cryptoHelper Helper for cryptographic operations
     * @param keyGenerator Generator for cryptographic keys
     * @param eventBus Bus for event communication
     * @param deviceState Manager for device state
     * @param logger Logger for logging operations
     * @param broadcaster Broadcaster for device events
     * @param authenticationService Service this authenticator registers itself with
     */
    @Inject
    public DeviceAuthenticator(@NonNull JwtCodec cryptoHelper, @NonNull KeyProvider keyGenerator,
                              @NonNull AsyncRequester eventBus, @NonNull KeyManager2 deviceState,
                               @NonNull Logger3 logger, @NonNull Broadcaster broadcaster, @NonNull ItemStore authenticationService) {
        this.cryptoHelper = cryptoHelper;
        this.keyGenerator = keyGenerator;
        this.logger = logger;
        this.eventBus = eventBus;
        this.deviceState = deviceState;
        this.broadcaster = broadcaster;
        // Registering in the constructor hands this object to the store at once, so
        // onDeviceChanged can run as soon as the store notifies its listeners.
        authenticationService.addListener(this);
    }

    @Override
    public void clearKeys() {
        // clearKeys and isReady both go straight to deviceState, so readiness reflects whatever
        // resetKeys leaves behind.
        deviceState.resetKeys();
    }

    @Override
    public boolean isReady() {
        return deviceState.hasKeys();
    }

    @Override
    public String sign(@NonNull final String fp) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        // A server key must already be stored. The cast assumes an RSA key and throws
        // ClassCastException for any other type.
        RSAPublicKey serverPublicKey = (RSAPublicKey) deviceState.getServerPublicKey();
        if(serverPublicKey == null) {
            throw new IllegalStateException(StringTable.get(1271));
        }
        // A new pair is generated on every call and stored before the request is parsed, so if
        // parseRequest throws, the new pair stays in place anyway.
        KeyPair deviceKeyPair = keyGenerator.generateKeyPair();
        PrivateKey devicePrivateKey = deviceKeyPair.getPrivate();
        deviceState.setDeviceKeyPair(deviceKeyPair);
        // The DEVICE binding-change message is posted as soon as the new pair is stored, before
        // the response exists.
        eventBus.request(new BindingsChangedMessage(BindingType.DEVICE));
        AuthPayloads.EncryptedAuthToken shared = cryptoHelper.parseRequest(fp, serverPublicKey);
        // The response carries the new public key and is signed with its matching private key,
        // checked against the same server key.
        return cryptoHelper.signActivationRequest(shared, devicePrivateKey, deviceKeyPair.getPublic(), serverPublicKey);
    }

    @Override
    public String verify(@NonNull String token) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        RSAPrivateKey devicePrivateKey = (RSAPrivateKey) deviceState.getPrivateKey();
        RSAPublicKey serverPublicKey = (RSAPublicKey) deviceState.getServerPublicKey();
        // Both keys must be present; otherwise the failure is logged and an IllegalStateException
        // with no message is thrown.
        if(devicePrivateKey == null || serverPublicKey == null) {
            logger.logSevere("Failed to get devicePrivateKey or serverPublicKey");
            throw new IllegalStateException();
        }
        // first holds the decrypted payload bytes, and second holds the server public key carried
        // in the token.
        Pair<ByteString, PublicKey> decryptToken = cryptoHelper.decryptToken(token, devicePrivateKey, serverPublicKey);
        // The token's server key replaces the stored one before re-encryption.
        deviceState.setServerPublicKey(decryptToken.second);
        // The key is read back from deviceState, so the reply uses whatever the store now holds
        // rather than decryptToken.second directly.
        serverPublicKey = (RSAPublicKey) deviceState.getServerPublicKey();
        return cryptoHelper.encryptToken(decryptToken.first, devicePrivateKey, serverPublicKey);
    }

    @Override
    public String encrypt(@NonNull String token) {
        RSAPublicKey serverPublicKey = (RSAPublicKey) deviceState.getServerPublicKey();
        RSAPrivateKey devicePrivateKey = (RSAPrivateKey) deviceState.getPrivateKey();
        AuthPayloads.AuthenticationExchange authResponse = cryptoHelper.parseResponse(token, serverPublicKey);
        // If no server key was stored yet, the one inside the exchange is decoded and stored, and
        // the getServerPublicKey call below picks it up.
        if(serverPublicKey == null) {
            PublicKey publicKey = keyGenerator.decodePublicKey(authResponse.getServerPublicKey().toByteArray());
            deviceState.setServerPublicKey(publicKey);
        }
        List<TaskResult> createJwtOptions = new ArrayList<>();
        // The FCM result is attached only if one has been received and broadcaster.shouldSend
        // approves it; otherwise the token is built with an empty option list.
        if(fcmToken != null && broadcaster.shouldSend(fcmToken)) {
            createJwtOptions.add(fcmToken);
        }
        String signed = cryptoHelper.createAuthenticationToken(authResponse.getAuthenticationToken(), devicePrivateKey, deviceState.getServerPublicKey(), createJwtOptions);
        // Attached results are marked sent only after the token is created, so a throw in
        // createAuthenticationToken leaves them eligible for the next call.
        createJwtOptions.forEach(broadcaster::markSent);
        return signed;
    }

    @Override
    public void onDeviceChanged(@NonNull TaskResult certificateData) {
        // Only an id exactly equal to "FCM" is kept; a newer FCM result replaces the older one,
        // and any other id is ignored.
        if(certificateData.getId().equals("FCM")) {
            this.fcmToken = certificateData;
        }
    }
}
