/*
 * Compile-time constants describing the build: its type, version name, authenticator package and a
 * debug flag set to false.
 */
package ch.app;

public final class ActivationCodeAuthenticatorBuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.26.289";
    public static final String AUTHENTICATOR_PACKAGE = "ch.clx.map.activation_code_authenticator";
    public static final boolean DEBUG_ENABLED = false;
}
