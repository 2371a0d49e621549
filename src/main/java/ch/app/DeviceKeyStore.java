/*
 * Stores and reads the device key pair and the server public key as encoded bytes in a
 * KeyValueStorage selected by keystoreAlias. Writers store bytes under fixed entry names, together
 * with an id from NameResolver. Readers first check that the entry exists, then open it from a
 * cached SessionStore fetched by that id, retrying once with a fresh one. The bytes are decoded
 * with KeyProvider, and missing, empty or undecodable bytes give null. Before any access,
 * getKeystore resets storage that is not initialized and gives it an alias.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.security.EncryptedStorageParams;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.inject.Inject;

import app.strings.StringTable;

/**
 * Data store for the device keys.
 *
 */
public class DeviceKeyStore implements KeyManager2 {
  /**
   * These are entry names in the storage. SERVER_PUBLIC_KEY holds the server's key, and the other
   * two hold the device's private and public halves.
   */
  public static final String DEVICE_KEY = "device";
  public static final String DEVICE_PUBLIC_KEY = "device_public";
  public static final String SERVER_PUBLIC_KEY = "server_public";

  @NonNull
  public final KeyProvider cryptoHelper;
  @NonNull
  public final ResultLookup keystoreProvider;
  @NonNull
  public final NameResolver keyIdProvider;
  @NonNull
  public final Logger3 logger;
  /**
   * Filled lazily by getKeyBytes, and replaced when opening a key from it fails. No other method
   * touches it.
   */
  @Nullable
  public SessionStore cachedKeyset;

  /**
   * Chooses which storage getKeystore looks up. removeKeysOfType overwrites this value.
   */
  public String keystoreAlias = EncryptedStorageParams.DEVICE_AUTH_STORAGE.getName();


  @Inject
  public DeviceKeyStore(@NonNull KeyProvider cryptoHelper,
                        @NonNull ResultLookup keystoreProvider,
                        @NonNull NameResolver keyIdProvider,
                        @NonNull Logger3 logger) {
    this.logger = logger;
    this.cryptoHelper = cryptoHelper;
    this.keystoreProvider = keystoreProvider;
    this.keyIdProvider = keyIdProvider;
  }

  /**
   * Removes the entry named by StringTable and the device public key, each only when isRemovable
   * returns true for it. SERVER_PUBLIC_KEY is left in place.
   */
  @Override
  public void resetKeys() {
    KeyValueStorage keyValueStorage = getKeystore();

    String entryName = StringTable.get(2201);
    if (keyValueStorage.isRemovable(entryName)) {
      keyValueStorage.remove(entryName);
    }

    if (keyValueStorage.isRemovable(DEVICE_PUBLIC_KEY)) {
      keyValueStorage.remove(DEVICE_PUBLIC_KEY);
    }
  }

  @Override
  public boolean hasKeys() {
    // Both the device private key and the server public key must decode to non-null. The device
    // public key is not checked.
    return getPrivateKey() != null && getServerPublicKey() != null;
  }

  @Override
  public boolean hasKey(@NonNull String key) {
    final KeyValueStorage keyValueStorage = this.getKeystore();

    // isRemovable serves as the presence test here, the same check getKeyBytes makes before
    // reading.
    return keyValueStorage.isRemovable(key);
  }

  @Override
  public void removeKeysOfType(String type) {
    // Only changes the alias that later getKeystore calls use; no entry is removed here.
    keystoreAlias = type;
  }

  @Override
  public PrivateKey getPrivateKey() {
    // A decode failure is logged and then treated as null, so callers see the same result as for a
    // missing key.
    byte[] encodedPrivateKey = getKeyBytes(DEVICE_KEY);
    if (encodedPrivateKey != null && encodedPrivateKey.length != 0) {
      try {
        return cryptoHelper.decodePrivateKey(encodedPrivateKey);
      } catch (Exception e) {
        this.logger.logError("Failed to get device private key", e);
      }
    }
    return null;
  }

  @Override
  public void setServerPublicKey(PublicKey publicKey) {
    KeyValueStorage keyValueStorage = getKeystore();
    // The id is resolved from the storage object itself, so writes and the getEntry lookups in
    // getKeyBytes use the same id for the same storage.
    String keyId = getKeystoreId(keyValueStorage);

    keyValueStorage.putBytes(SERVER_PUBLIC_KEY, keyId, publicKey.getEncoded());
  }

  @Override
  public void setDeviceKeyPair(KeyPair deviceKeyPair) {
    KeyValueStorage keyValueStorage = getKeystore();
    String keyId = getKeystoreId(keyValueStorage);

    PrivateKey privateKey = deviceKeyPair.getPrivate();
    // The private key is written before the public key. If the second write throws, the private
    // key is already stored.
    keyValueStorage.putBytes(DEVICE_KEY, keyId, privateKey.getEncoded());

    PublicKey publicKey = deviceKeyPair.getPublic();
    keyValueStorage.putBytes(DEVICE_PUBLIC_KEY, keyId, publicKey.getEncoded());
  }

  @Override
  public PublicKey getDevicePublicKey() {
    byte[] encodedDevicePublicKey = getKeyBytes(DEVICE_PUBLIC_KEY);
    if (encodedDevicePublicKey != null && encodedDevicePublicKey.length != 0) {
      try {
        return cryptoHelper.decodePublicKey(encodedDevicePublicKey);
      } catch (Exception e) {
        this.logger.logError("Failed to get device public key", e);
      }
    }
    return null;
  }

  @Override
  public PublicKey getServerPublicKey() {
    byte[] encodedPublicKey = getKeyBytes(SERVER_PUBLIC_KEY);
    if (encodedPublicKey != null && encodedPublicKey.length != 0) {
      try {
        return cryptoHelper.decodePublicKey(encodedPublicKey);
      } catch (Exception e) {
        this.logger.logError("Failed to get server public key", e);
      }
    }
    return null;
  }

  // ------------------------------------------------------------------
  // Helper methods
  // ------------------------------------------------------------------
  @Nullable
  public final byte[] getKeyBytes(String key) {
    KeyValueStorage keyValueStorage = getKeystore();

    // If the entry is missing, this returns null before the cache is used, so the key set is
    // loaded only when the entry exists.
    if (!keyValueStorage.isRemovable(key)) {
      return null;
    }

    if (cachedKeyset == null) {
      cachedKeyset = getKeystore().getEntry(getKeystoreId(keyValueStorage));
    }

    // Try getting the key from the cached key set.
    ByteResult emitter = cachedKeyset.open(key);
    // In case this failed, reload the key set and try again.
    if (!emitter.isSuccess()) {
      // There is only one retry. If the reloaded set also fails, whatever getBytes returns on that
      // failed result is passed back.
      cachedKeyset = getKeystore().getEntry(getKeystoreId(keyValueStorage));
      emitter = cachedKeyset.open(key);
    }

    return emitter.getBytes();
  }

  public final KeyValueStorage getKeystore() {
    // Looked up fresh on every call, so a new keystoreAlias takes effect on the next access.
    KeyValueStorage keyValueStorage = this.keystoreProvider.lookupSecond(keystoreAlias);

    // An uninitialised storage is reset and given an alias before use. If that throws, the error
    // is logged and rethrown, so no caller goes on with the unusable storage.
    if (!keyValueStorage.isInitialized()) {
      try {
        keyValueStorage.reset();
        keyValueStorage.setAlias("", getKeystoreId(keyValueStorage));
      } catch (BrowserException e) {
        logger.logError("Failed to setup keystore.", e);
        throw new RuntimeException(e);
      }
    }

    return keyValueStorage;
  }

  public final String getKeystoreId(KeyValueStorage keyValueStorage) {
    return keyIdProvider.resolveName(keyValueStorage);
  }
}
