/*
 * Holds two security settings, an API key and a legacy root-checking flag, in a singleton created
 * on first use. Both setters look up the connection through ConnectionManager.setZ and throw
 * IllegalStateException when ConnectionManager.currentThreadTimeMillis returns true for it. The
 * key setter runs through dispatch and applySafetyNetApiKey, and the flag setter runs inline. Any
 * throwable raised inside either setter is rethrown unchanged through sneakyThrow.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

/**
 * Provides configuration settings related to device security.
 */
public final class SecurityConfigImpl implements SecurityConfig {
  // Counters that only steer the control-flow checks below.
  private static int branchSeed = 0;
  /**
   * Created on the first getInstance call and returned on every later call.
   */
  private static SecurityConfigImpl instance = null;
  private static int branchState = 1;
  /**
   * Null until setSafetyNetApiKey stores a value.
   */
  private String safetyNetApiKey;
  private boolean legacyRootCheckingEnabled = false;

  private SecurityConfigImpl() {
  }

  /**
   * Sets the SafetyNet API key.
   *
   * @param apiKey the value of the SafetyNet API key.
   * @throws IllegalStateException if the SDK is already connected.
   */
  @Override
  public final void setSafetyNetApiKey(String apiKey) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    // Passes itself and the key to dispatch, which ignores the three ints. The third int is this
    // object's identity hash, obtained through reflection on java.lang.System.identityHashCode.
    dispatch(new Object[]{this, apiKey}, 245491614, -245491614, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
  }

  public static SecurityConfigImpl getInstance() {
    int seed = branchSeed + 109;
    branchState = seed % 128;
    int parity = seed % 2;
    if (instance == null) {
      instance = new SecurityConfigImpl();
    }

    int next = branchState + 77;
    branchSeed = next % 128;
    byte marker;
    if (next % 2 != 0) {
      marker = 46;
    } else {
      marker = 33;
    }

    if (marker != 33) {
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      return instance;
    }
  }

  public static Object dispatch(Object[] args, int key1, int key2, int key3) {
    return applySafetyNetApiKey(args);
  }

  /**
   * args[0] is the config and args[1] the key. A null connection skips the check, so the key can
   * be set before any connection exists, and a null key is stored as it is.
   */
  private static Object applySafetyNetApiKey(Object[] args) {
    try {
      SecurityConfigImpl config = (SecurityConfigImpl) args[0];
      String apiKey = (String) args[1];
      ConnectionManager connection = ConnectionManager.setZ();
      if (connection != null) {
        int seed = branchState + 119;
        branchSeed = seed % 128;
        int parity = seed % 2;
        if ((Boolean) ConnectionManager.currentThreadTimeMillis(new Object[]{connection}, 1088246082, -1088246082, ((Integer) Class.forName(StringTable.get(302)).getMethod("identityHashCode", Object.class).invoke(null, connection)).intValue())) {
          throw new IllegalStateException(TransaktLog.join("SafetyNet API key should not be set while TransaktSDK is connected"));
        }
      }

      config.safetyNetApiKey = apiKey;
      int seed = branchState + 83;
      branchSeed = seed % 128;
      if (seed % 2 == 0) {
        return null;
      }

      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final String getSafetyNetApiKey() {
    int seed = branchState + 7;
    int next = seed % 128;
    branchSeed = next;
    byte parity = (byte)(seed % 2);
    String apiKey = this.safetyNetApiKey;
    int check = next + 9;
    branchState = check % 128;
    if (check % 2 == 0) {
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      return apiKey;
    }
  }

  @Override
  public final boolean isLegacyRootCheckingEnabled() {
    int seed = branchState + 63;
    int next = seed % 128;
    branchSeed = next;
    boolean odd = seed % 2 != 0;
    boolean enabled = this.legacyRootCheckingEnabled;
    int check = next + 7;
    branchState = check % 128;
    if (check % 2 != 0) {
      return enabled;
    } else {
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  @Override
  public final void setLegacyRootCheckingEnabled(boolean enabled) {
    try {
      ConnectionManager connection = ConnectionManager.setZ();
      if (connection != null) {
        int seed = branchSeed + 87;
        branchState = seed % 128;
        int parity = seed % 2;
        if ((Boolean) ConnectionManager.currentThreadTimeMillis(new Object[]{connection}, 1088246082, -1088246082, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, connection)).intValue())) {
          throw new IllegalStateException(TransaktLog.join("Legacy root check settings should not be set while TransaktSDK is connected"));
        }
      }

      this.legacyRootCheckingEnabled = enabled;
      int seed = branchState + 3;
      branchSeed = seed % 128;
      if (seed % 2 == 0) {
        return;
      }

      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates as it is. The RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
