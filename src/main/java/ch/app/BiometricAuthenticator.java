/*
 * activate asks the base class for an activation request and generates a key pair. It stores the
 * encoded private key under KEY_PREFIX plus the binding id, and only after that store succeeds
 * does it encrypt the request's token and build a JWT carrying the public key. authenticate and
 * encrypt read the stored key back, rebuild it and decrypt with it. Storage failures from
 * activate, authenticate, getBindings and hasBinding go through mapStorageError, which can wipe
 * the whole store; encrypt passes its failures on unmapped. A BindingsChangedMessage is sent after
 * a successful store and after every reset.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.biometric.BiometricStorageError;
import ch.clx.map.biometric_authenticator.BiometricAuthenticatorError;
import ch.clx.map.device_authenticator.BindingAuthenticatorBase;
import ch.clx.map.device_authenticator.BindingType;
import ch.clx.map.sml.Binding;

import com.google.protobuf.ByteString;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;

import javax.inject.Inject;

import app.strings.StringTable;

/**
 * Keeps the private key of a binding in biometric-protected storage and uses it to answer
 * binding activation and authentication requests.
 */
public class BiometricAuthenticator extends
        BindingAuthenticatorBase implements SecretStore {

  /**
   * Each binding's private key is stored under this prefix followed by the binding id.
   */
  public static final String KEY_PREFIX = "BiometricAuthenticator.BiometricEntryKey";

  @NonNull
  public final SecureStorage keyStore;
  @NonNull
  public final CryptoService3 cipher;

  @Inject
  public BiometricAuthenticator(@NonNull SecureStorage keyStore,
            @NonNull JwtProcessor jwtManager,
            @NonNull KeyManager2 authService,
            @NonNull CryptoService3 cipher,
            @NonNull KeyProvider rsaKeyPairGenerator, @NonNull AsyncRequester eventBus,
            @NonNull Logger3 logger) {
    super(jwtManager, authService, rsaKeyPairGenerator, eventBus, logger);

    this.keyStore = keyStore;
    this.cipher = cipher;
  }

  @Override
  public ChainablePromise<String> activate(String challenge) {
    // The base class parses the challenge. On failure its error is returned as a rejected promise
    // before any key is generated or stored.
    Result2<Binding.BindingActivationRequest> result = requestBindingActivation(challenge);

    if (result instanceof Result2.Failure) {
      return DeferredPromise.rejected(((Result2.Failure) result).getFailure());
    }

    Binding.BindingActivationRequest request =
            ((Result2.Success<Binding.BindingActivationRequest>) result).getData();

    // A new key pair is created for each activation. Only the encoded private key is stored; the
    // public key leaves in the JWT.
    KeyPair keyPair = privateKeyStore.generateKeyPair();
    PrivateKey privateKey = keyPair.getPrivate();
    PublicKey publicKey = keyPair.getPublic();

    // build binding when local/private key is stored securely
    return keyStore
      .putValue(KEY_PREFIX + request.getBindingId(), privateKey.getEncoded())
      .pipeResult(state -> buildBinding(privateKey, request, publicKey, state),
        this::mapStoreError);
  }

  @Override
  public ChainablePromise<String[]> getBindings() {
    // All entry names in secure storage are listed and passed to filterKeyNames, and storage
    // errors are mapped through mapStorageError.
    return keyStore.getEntryNames().pipeResult(
          BiometricAuthenticator::filterKeyNames,
          this::mapListError
    );
  }

  @Override
  public ChainablePromise<String> authenticate(String authenticationChallenge) {
    Result2<Binding.BindingAuthenticationRequest> result =
            requestBindingAuthentication(authenticationChallenge);
    if (result instanceof Result2.Failure) {
      return DeferredPromise.rejected(((Result2.Failure) result).getFailure());
    }
    Binding.BindingAuthenticationRequest request =
            ((Result2.Success<Binding.BindingAuthenticationRequest>) result).getData();

    String storeKey = KEY_PREFIX + request.getBindingId();

    // This check runs after the challenge is parsed, so an invalid challenge is reported before a
    // missing biometric setup.
    if (!keyStore.isBiometricEnabled()) {
      logger.logSevere("Binding missing");
      return DeferredPromise.rejected(BiometricAuthenticatorError.INVALID_BINDING);
    }

    return keyStore.getValue(storeKey)
      .pipeResult(value -> decryptBinding(request, value),
        this::mapDecryptError);
  }

  @Override
  public ChainablePromise<byte[]> encrypt(String id, byte[] data) {
    if (!keyStore.isBiometricEnabled()) {
      logger.logSevere("Biometric binding missing");
      return DeferredPromise.rejected(BiometricAuthenticatorError.INVALID_BINDING);
    }

    String storeKey = KEY_PREFIX + id;

    // The stored private key for id is used to decrypt data. Storage errors are passed on unmapped
    // here, so a cancel or invalidation tag reaches the caller as it is and reset() is not called.
    return keyStore.getValue(storeKey).pipeResult(
      value -> decryptToken(data, value),
      DeferredPromise::rejected
    );
  }

  private ChainablePromise<String> buildBinding(PrivateKey keyPair,
        Binding.BindingActivationRequest request, PublicKey publicKey, EmptyResult state) {
    // The message is sent after the key store succeeded but before encryption and JWT creation, so
    // listeners hear of the binding even if a later step throws.
    eventBus.request(new BindingsChangedMessage(BindingType.BIOMETRIC));

    // encrypt token with local/private key
    byte[] tokenEncrypted = cipher.encrypt(keyPair,
            request.getAuthenticationToken().toByteArray());

    return createJwt(buildBindingRequest(request.getBindingId(), tokenEncrypted,
            ByteString.copyFrom(publicKey.getEncoded())));
  }

  private ChainablePromise mapStoreError(Tag state) {
    return DeferredPromise.rejected(mapStorageError(state));
  }

  private ChainablePromise<String> decryptBinding(Binding.BindingAuthenticationRequest request,
        byte[] value) {

    // When loadBindingPrivateKey returns null, the binding is treated as invalid.
    PrivateKey key = loadBindingPrivateKey(value);
    if (key == null) {
      return DeferredPromise.rejected(BiometricAuthenticatorError.INVALID_BINDING);
    }

    // The request's encrypted token is decrypted with the stored private key, and the plain bytes
    // go into the authentication JWT.
    byte[] decrypted = cipher.decrypt(key,
            request.getAuthenticationTokenEncrypted().toByteArray());

    return createJwt(buildAuthenticationRequest(request.getBindingId(), decrypted));
  }

  private ChainablePromise mapDecryptError(Tag state) {
    return DeferredPromise.rejected(mapStorageError(state));
  }

  private ChainablePromise<byte[]> decryptToken(byte[] data, byte[] keyData) {

    PrivateKey key = loadBindingPrivateKey(keyData);
    if (key == null) {
      return DeferredPromise.rejected(BiometricAuthenticatorError.INVALID_BINDING);
    }

    // Unlike decryptBinding, the decrypted bytes are returned as they are instead of being wrapped
    // in a JWT.
    byte[] decrypted = cipher.decrypt(key, data);

    return DeferredPromise.resolved(decrypted);
  }

  /**
   * Names containing the StringTable part are kept with that part removed. For example, with part
   * P the names "aP1" and "b" give ["a1"]. Every occurrence of P is removed, not only a leading
   * one, and an empty input gives an empty array.
   */
  public static ChainablePromise filterKeyNames(String[] strings) {
    ArrayList<String> keys = new ArrayList<>();
    for (String key: strings) {
      String part = StringTable.get(959);
      if (key.contains(part)) {
        keys.add(key.replace(part, ""));
      }
    }
    return DeferredPromise.resolved(keys.toArray(new String[0]));
  }

  private ChainablePromise mapListError(Tag state) {
    return DeferredPromise.rejected(mapStorageError(state));
  }

  /**
   * Any other tag is returned unchanged, so callers see the storage error itself.
   */
  public final Tag mapStorageError(Tag state) {
    if (BiometricStorageError.CANCELED == state) {
      return BiometricAuthenticatorError.CANCELED;
    }

    // Invalidated biometric data wipes the whole store through reset(), so every biometric binding
    // is lost, not only the requested one.
    if (BiometricStorageError.BIOMETRIC_DATA_INVALIDATED == state) {
      reset();
      return BiometricAuthenticatorError.INVALID_BINDING;
    }

    return state;
  }

  @Override
  public void reset() {
    // The store is cleared before the message goes out, so listeners reacting to it find no
    // biometric bindings left.
    keyStore.reset();
    eventBus.request(new BindingsChangedMessage(BindingType.BIOMETRIC));
  }

  @Override
  public ChainablePromise<Boolean> hasBinding() {
    return getBindings().pipeResult(
            BiometricAuthenticator::hasKeys,
            this::mapHasKeysError
    );
  }

  public static ChainablePromise hasKeys(String[] sr) {
    // One or more names gives true, and an empty array gives false.
    boolean hasKeys = sr.length >= 1;
    return DeferredPromise.resolved(hasKeys);
  }

  private ChainablePromise mapHasKeysError(Tag state) {
    return DeferredPromise.rejected(mapStorageError(state));
  }
}
