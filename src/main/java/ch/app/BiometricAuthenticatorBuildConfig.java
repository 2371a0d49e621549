/*
 * Compile-time constants that describe a release, non-debug build of the biometric authenticator
 * module.
 */
package ch.app;

public final class BiometricAuthenticatorBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "ch.clx.map.biometric_authenticator";
    public static final String VERSION_NAME = "3.26.289";
}
