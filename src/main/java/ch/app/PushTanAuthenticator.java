package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.device_authenticator.BindingAuthenticatorBase;
import ch.clx.map.device_authenticator.BindingType;
import ch.clx.map.push_tan_authenticator.PushTANAuthenticatorError;
import ch.clx.map.sml.Binding;

import com.google.protobuf.ByteString;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The push-TAN (FENSATIA) binding. Each binding's private key is kept in the push-TAN storage
 * under KEY_PREFIX plus the binding id, guarded by the storage secret.
 */
public class PushTanAuthenticator extends BindingAuthenticatorBase implements KeyManager3 {

    /**
     * Every entry this class writes is stored under this prefix followed by the binding id.
     */
    public static final String KEY_PREFIX = "PushTanAuthenticator.PushTanEntryKey";

    @NonNull
    public final CryptoService3 cipher;
    @NonNull
    public final AuthClient client;
    @NonNull
    public final Base64Codec encoder;
    @NonNull
    public final ConfigProvider keyStorage;
    @NonNull
    public final EmCertService emCertService;
    @NonNull
    public final CertificateHasher digester;
    @NonNull
    public final NotificationService notificationService;

    @Inject
    public PushTanAuthenticator(@NonNull JwtProcessor jwtManager, @NonNull CryptoService3 cipher,
                       @NonNull KeyManager2 authService, @NonNull AuthClient client,
                       @NonNull AsyncRequester eventBus, @NonNull KeyProvider rsaKeyPairGenerator,
                       @NonNull Logger3 logger, @NonNull Base64Codec encoder,
                       @NonNull ConfigProvider keyStorage, @NonNull EmCertService emCertService,
                       @NonNull CertificateHasher digester,
                       @NonNull NotificationService notificationService) {
        super(jwtManager, authService, rsaKeyPairGenerator, eventBus, logger);
        this.cipher = cipher;
        this.client = client;
        this.encoder = encoder;
        this.keyStorage = keyStorage;
        this.emCertService = emCertService;
        this.digester = digester;
        this.notificationService = notificationService;
    }

    /**
     * A new key pair for each activation: the private key is stored, the authentication token is
     * encrypted with it and sent back with the public key.
     */
    @Override
    public ChainablePromise<String> activate(String jwt) {
        Result2<Binding.BindingActivationRequest> result = requestBindingActivation(jwt);
        if (result instanceof Result2.Failure) {
            return DeferredPromise.rejected(((Result2.Failure) result).getFailure());
        }
        Binding.BindingActivationRequest request =
                ((Result2.Success<Binding.BindingActivationRequest>) result).getData();

        KeyPair keyPair = privateKeyStore.generateKeyPair();
        PrivateKey privateKey = keyPair.getPrivate();
        keyStorage.getConfig().putBytes(KEY_PREFIX + request.getBindingId(), keyStorage.getName(),
                privateKey.getEncoded());
        eventBus.request(new BindingsChangedMessage(BindingType.FENSATIA));

        byte[] tokenEncrypted = cipher.encrypt(privateKey,
                request.getAuthenticationToken().toByteArray());
        return createJwt(buildBindingRequest(request.getBindingId(), tokenEncrypted,
                ByteString.copyFrom(keyPair.getPublic().getEncoded())));
    }

    /**
     * Decrypts the server's token with the stored key of the binding and sends it back in plain
     * form. No stored key for the binding id rejects as INVALID_BINDING.
     */
    @Override
    public ChainablePromise<String> authenticate(String jwt) {
        Result2<Binding.BindingAuthenticationRequest> result = requestBindingAuthentication(jwt);
        if (result instanceof Result2.Failure) {
            return DeferredPromise.rejected(((Result2.Failure) result).getFailure());
        }
        Binding.BindingAuthenticationRequest request =
                ((Result2.Success<Binding.BindingAuthenticationRequest>) result).getData();

        PrivateKey privateKey = loadPrivateKey(request.getBindingId());
        if (privateKey == null) {
            logger.logSevere("PushTAN binding missing");
            return DeferredPromise.rejected(PushTANAuthenticatorError.INVALID_BINDING);
        }

        byte[] token = cipher.decrypt(privateKey,
                request.getAuthenticationTokenEncrypted().toByteArray());
        return createJwt(buildAuthenticationRequest(request.getBindingId(), token));
    }

    /**
     * Null when the binding id has no stored key or the stored bytes give no key.
     */
    @Override
    public PrivateKey loadPrivateKey(String bindingId) {
        byte[] encoded = keyStorage.getConfig().getBytes(KEY_PREFIX + bindingId, keyStorage.getName());
        return encoded == null || encoded.length == 0 ? null : loadBindingPrivateKey(encoded);
    }

    @Override
    public boolean hasBinding() {
        return getBindings().length > 0;
    }

    /**
     * The binding ids: the stored entry names that carry KEY_PREFIX, with it removed.
     */
    @Override
    public String[] getBindings() {
        ArrayList<String> bindings = new ArrayList<>();
        for (String key : keyStorage.getConfig().getAllKeys()) {
            if (key.startsWith(KEY_PREFIX)) {
                bindings.add(key.substring(KEY_PREFIX.length()));
            }
        }
        return bindings.toArray(new String[0]);
    }

    /**
     * Removes every binding key; listeners are told after the storage is cleared.
     */
    @Override
    public void clear() {
        KeyValueStorage storage = keyStorage.getConfig();
        for (String binding : getBindings()) {
            storage.remove(KEY_PREFIX + binding);
        }
        eventBus.request(new BindingsChangedMessage(BindingType.FENSATIA));
    }
}
