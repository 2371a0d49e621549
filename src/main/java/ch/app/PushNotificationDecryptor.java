/*
 * fetchResponse is the entry point. It maps the notification data onto a
 * NotificationEncryptionConfig and lets resolveType choose a branch. NONE returns title and body
 * unchanged. DEVICE unwraps the AES key with the device private key and decrypts title and body.
 * BINDING decodes a chain of bindings, authenticates through chainBindings, then unwraps an inner
 * key with the FENSATIA binding's private key and removes two AES layers from the body. Validation
 * failures come back as rejected promises, while AES failures are thrown as IllegalStateException.
 */
package ch.app;

import static android.util.Base64.NO_WRAP;

import androidx.annotation.NonNull;

import ch.clx.map.device_authenticator.BindingAuthenticatorBase;
import ch.clx.map.device_authenticator.BindingType;
import ch.clx.map.push_tan_authenticator.PushTANAuthenticatorError;
import ch.clx.map.pushtan.notification.NotificationEncryptionType;
import ch.clx.map.transakt.TransaktError;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * This class is a wrapper for the Encryption Service of the Push-TAN module.
 * <p>
 * It determines necessary keys for decryption from a given Push-TAN notification and requests
 * them from the relevant security services. After receiving the keys it instructs the Encryption
 * Service to decrypt the notification payload.
 */
public class PushNotificationDecryptor implements NotificationDecryptor {

    /**
     * decryptDevicePayload casts this key to RSAPrivateKey, so any other key type fails there with
     * a ClassCastException.
     */
    @NonNull
    public final KeyManager2 privateKeyProvider;

    /**
     * Unlocks PIN bindings in authenticateByType; the bytes it resolves with become the outer AES
     * key for the body.
     */
    @NonNull
    public final RemoteBindingService pinAuthenticator;

    @NonNull
    public final SecretStore biometricAuthenticator;

    @NonNull
    public final KeyManager3 bindingKeyStore;

    @NonNull
    public final EncryptionService cipher;

    @NonNull
    public final CryptoService3 signer;

    @NonNull
    public final Base64Codec base64Codec;

    /**
     * Each use calls create, so every parse gets a fresh Gson built from this builder's current
     * settings.
     */
    @NonNull
    public GsonBuilder gsonProvider;

    @Inject
    public PushNotificationDecryptor(@NonNull KeyManager2 privateKeyProvider,
                                     @NonNull RemoteBindingService pinAuthenticator,
                                     @NonNull SecretStore biometricAuthenticator,
                                     @NonNull KeyManager3 bindingKeyStore,
                                     @NonNull EncryptionService cipher,
                                     @NonNull CryptoService3 signer,
                                     @NonNull Base64Codec base64Codec,
                                     @NonNull GsonBuilder gsonProvider) {
        this.privateKeyProvider = privateKeyProvider;
        this.pinAuthenticator = pinAuthenticator;
        this.biometricAuthenticator = biometricAuthenticator;
        this.bindingKeyStore = bindingKeyStore;
        this.cipher = cipher;
        this.signer = signer;
        this.base64Codec = base64Codec;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public NotificationEncryptionType resolveType(Map<String, String> data) {
        // The string map is serialized to JSON and parsed back, which maps its entries onto config
        // fields by name; a null map gives a null config.
        NotificationEncryptionConfig result =
                gsonProvider.create().fromJson(gsonProvider.create().toJson(data),
                        NotificationEncryptionConfig.class);

        // encType NONE with an iv but no symKey stays NONE, and every other encType is returned
        // unchanged. fetchResponse calls this only after checking that the config and its encType
        // are non-null.
        if (result.getEncType() == NotificationEncryptionType.NONE &&
                result.getSymKey() != null && result.getIv() != null) {
            /* NONE together with symKey + iv is treated as DEVICE encryption. */
            return NotificationEncryptionType.DEVICE;
        } else {
            return result.getEncType();
        }
    }

    @Override
    public ChainablePromise<NotificationPayload> fetchResponse(String title,
                                                           String body,
                                                           Map<String, String> data) {
        // A missing title or body is rejected before the data map is parsed at all.
        if (title == null || body == null) {
            return DeferredPromise.rejected(TransaktError.AUTH_INVALID);
        }

        NotificationEncryptionConfig config =
                gsonProvider.create().fromJson(gsonProvider.create().toJson(data),
                NotificationEncryptionConfig.class);

        // The config is parsed here and again inside resolveType; this null check is what keeps
        // resolveType from reading a null result.
        if (config == null || config.getEncType() == null) {
            return DeferredPromise.rejected(PushTANAuthenticatorError.INVALID_BINDING);
        }

        // In the DEVICE branch, an AES failure in decryptString is thrown from this call as
        // IllegalStateException rather than returned as a rejected promise.
        switch (resolveType(data)) {
            case NONE:
                return DeferredPromise.resolved(new NotificationPayload(title, body));
            case DEVICE:
                return decryptDevicePayload(title, body, config);
            case BINDING:
                return decryptBindingPayload(title, body, config);
            default:
                return DeferredPromise.rejected(PushTANAuthenticatorError.INTERNAL_ERROR);
        }
    }

    /**
     * Identity step used by chainBindings so that the authenticated bytes reach the next stage
     * unchanged.
     */
    public static byte[] passThrough(byte[] bytes) {
        return bytes;
    }

    private ChainablePromise decryptBinding(BindingInfo bindingInfo,
                                         NotificationEncryptionConfig config, String title,
                                         String body, byte[] authResult) {
        // Only the chain's single FENSATIA entry reaches this method; a binding id with no stored
        // private key rejects as INVALID_BINDING.
        PrivateKey bindingPrivateKey =
                bindingKeyStore.loadPrivateKey(bindingInfo.getBindingId());
        if (bindingPrivateKey == null) {
            return DeferredPromise.rejected(PushTANAuthenticatorError.INVALID_BINDING);
        }

        // The binding's key field holds the inner AES key encrypted for that binding's private
        // key, and the config's iv is shared by both AES layers.
        byte[] aesKey =
                signer.decrypt(bindingPrivateKey,
                                        base64Codec.decodeBase64(bindingInfo.getKey()));

        byte[] iv = base64Codec.decodeBase64(config.getIv());

        String decryptedPayload = decryptWithKeys(body, authResult, aesKey, iv);

        return DeferredPromise.resolved(new NotificationPayload(title, decryptedPayload));
    }

    /**
     * Called from the failure handler in chainBindings. An empty remaining list rejects with the
     * error of the last failed binding; otherwise the next binding is tried.
     */
    private ChainablePromise resolveChain(List<BindingInfo> chain, Tag error) {
        if (chain.isEmpty()) {
            return DeferredPromise.rejected(error);
        }

        return chainBindings(chain);
    }

    public final ChainablePromise<byte[]> authenticateByType(BindingType bindingType,
                                          String bindingId,
                                          byte[] aesKey) {
        // PIN unlocks with a null third argument and BIOMETRIC uses encrypt; any other type,
        // FENSATIA included, rejects with UNKNOWN.
        switch (bindingType) {
            case PIN:   return pinAuthenticator.unlockBinding(bindingId, aesKey,
                                                                            null);
            case BIOMETRIC: return biometricAuthenticator.encrypt(bindingId, aesKey);
            default:        return DeferredPromise.rejected(BindingAuthenticatorBase
                    .InternalError.UNKNOWN);
        }
    }

    public final String decryptString(String encBase64String, byte[] secret, byte[] iv) {
        // The ciphertext is Base64 without line wrapping; decryptDevicePayload uses the same key
        // and iv for both title and body.
        byte[] encString = base64Codec.decodeBase64WithFlags(encBase64String, NO_WRAP);

        byte[] decString;
        try {
            decString = cipher.decryptAes(encString, secret, iv);
        } catch (GeneralSecurityException e) {
            // EncryptionService declares its failures; they leave this method unchecked.
            throw new IllegalStateException(e);
        }

        /* bring decryption result to string */
        return new String(decString, StandardCharsets.UTF_8);
    }

    public final String decryptWithKeys(String body, byte[] key1,
                                            byte[] key2, byte[] iv) {
        // Two AES layers over one iv: key1 removes the outer layer and key2 the inner one. In
        // decryptBinding, key1 is the authentication result and key2 is the key unwrapped with the
        // binding private key, so the argument order matters.
        byte[] encPayload = base64Codec.decodeBase64WithFlags(body, NO_WRAP);

        byte[] payload;
        try {
            byte[] decAuthenticationResult = cipher.decryptAes(encPayload, key1, iv);

            payload = cipher.decryptAes(decAuthenticationResult, key2, iv);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }

        /* bring decryption result to string */
        return new String(payload, StandardCharsets.UTF_8);
    }

    /**
     * Removes the head of the list it is given, so the list must be non-empty and modifiable and
     * is consumed as bindings are tried. Later bindings are reached only through the failure
     * handler.
     */
    public final ChainablePromise<byte[]> chainBindings(List<BindingInfo> chain) {
        /* authenticate each binding in required order and chain the calls */
        BindingInfo bind = chain.remove(0);

        byte[] key = base64Codec.decodeBase64(bind.getKey());

        return authenticateByType(bind.getType(), bind.getBindingId(), key)
                .mapResult(PushNotificationDecryptor::passThrough)
                .onFailure(error -> resolveChain(chain, error));
    }

    public final ChainablePromise<NotificationPayload> decryptBindingPayload(String title, String body,
                                                                        NotificationEncryptionConfig config) {
        // For BINDING notifications, symKey carries Base64-encoded UTF-8 JSON that describes the
        // binding chain rather than a key.
        byte[] encientry = base64Codec.decodeBase64WithFlags(config.getSymKey(), NO_WRAP);

        String bindingsSequence = new String(encientry, StandardCharsets.UTF_8);

        // The expected shape is [[bindings to authenticate], [one FENSATIA binding that holds the
        // key]].
        Type type = new TypeToken<ArrayList<List<BindingInfo>>>(){}.getType();
        // Malformed JSON fails inside Gson itself, while well-formed JSON of the wrong shape is
        // caught by isValidBindingList below.
        List<List<BindingInfo>> chain = gsonProvider.create().fromJson(bindingsSequence, type);

        /* sanity check for chain of bindings */
        if (!isValidBindingList(chain)) {
            return DeferredPromise.rejected(PushTANAuthenticatorError.INVALID_BINDING);
        }

        /* get info for binding private key */
        BindingInfo bindingInfo = chain.get(1).get(0);

        // Example: with [[PIN, BIOMETRIC], [FENSATIA]], PIN is tried first and BIOMETRIC only if
        // PIN fails. The bytes from the binding that succeeds become authResult, and a final
        // rejection is passed on unchanged.
        return chainBindings(chain.get(0))
                .pipeResult(authResult -> decryptBinding(bindingInfo, config, title,
                        body, authResult), DeferredPromise::rejected);
    }

    public final ChainablePromise<NotificationPayload> decryptDevicePayload(String title, String body,
                                                                       NotificationEncryptionConfig config) {
        // The symmetric key is decrypted with the device key and then used directly for AES on
        // title and body, each with the config's iv.
        RSAPrivateKey privateKey = (RSAPrivateKey) privateKeyProvider.getPrivateKey();

        byte[] iv = base64Codec.decodeBase64WithFlags(config.getIv(), NO_WRAP);

        byte[] aesKeyRaw = base64Codec.decodeBase64WithFlags(config.getSymKey(), NO_WRAP);
        byte[] aesKey = signer.decrypt(privateKey, aesKeyRaw);

        return DeferredPromise.resolved(new NotificationPayload(decryptString(title, aesKey, iv),
                decryptString(body, aesKey, iv)));
    }

    /**
     * The list must have exactly two entries: a non-empty first list and a second list with one
     * non-null FENSATIA binding.
     */
    public final boolean isValidBindingList(List<List<BindingInfo>> bindingList) {
        // The && order matters: size and emptiness are checked before each get, so a short or
        // empty list returns false instead of throwing.
        return bindingList != null &&
                bindingList.size() == 2 &&
                !bindingList.get(0).isEmpty() &&
                bindingList.get(1).size() == 1 &&
                bindingList.get(1).get(0) != null &&
                bindingList.get(1).get(0).getType() == BindingType.FENSATIA;
    }

}
