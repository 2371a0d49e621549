/*
 * Compile-time constants for this module's build: debug off, application id, build type and
 * version name.
 */
package ch.app;

public final class DeviceAuthenticatorBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ch.clx.map.device_authenticator";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "3.26.289";
}
