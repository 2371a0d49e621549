/*
 * Pairs each encrypted storage with a name and a secret component string, and maps a stored name
 * back to its constant through fromValue.
 */
package ch.clx.map.security;

import androidx.annotation.Nullable;

/**
 * The encrypted storages available to the app, each with its name and secret component.
 */
public enum EncryptedStorageParams {
  DEVICE_AUTH_STORAGE("DeviceAuth", "app.id"),
  PUSHTAN_AUTH_STORAGE("PushTANAuthenticator", "PushTANAuthenticator.PushTANEntryKey"),
  FOTOTAN_AUTH_STORAGE("FotoTANAuthenticator", "FotoTANAuthenticator.FotoTANEntryKey"),
  DEVICE_MANAGER_STORAGE("DeviceManager", "DeviceManager.DeviceManagerEntryKey"),
  BIOMETRIC("Biometric", "BiometricStorage.BiometricEntryKey"),
  FINGERPRINT("Fingerprint", "BiometricStorage.FingerprintEntryKey"),
  PIN("Pin", "PinStorage.PinEntryKey"),
  TEST("SomeStorage", "");

  private String name;
  private String secretComponent;

  EncryptedStorageParams(String name, String secretComponent) {
    this.name = name;
    this.secretComponent = secretComponent;
  }

  /**
   * Scans the constants in declaration order and returns the first whose name equals value
   * exactly, so "Pin" yields PIN, while "pin" or a null value yields null.
   */
  @Nullable
  public static EncryptedStorageParams fromValue(String value) {
    for (EncryptedStorageParams param : EncryptedStorageParams.values()) {
      if (param.getName().equals(value)) {
        return param;
      }
    }
    return null;
  }

  public String getName() {
    return name;
  }

  /**
   * The secret component plays no part in the fromValue lookup.
   */
  public String getSecretComponent() {
    return secretComponent;
  }
}
