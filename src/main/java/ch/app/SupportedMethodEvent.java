/*
 * Message carrying the biometric method reported as supported; the constructor stores it as given,
 * without a null check.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.biometric.SupportedBiometricMethod;

public class SupportedMethodEvent extends MessageBase {
    @NonNull public SupportedBiometricMethod supportedMethod;

    public SupportedMethodEvent(@NonNull final SupportedBiometricMethod supportedMethod) {
        this.supportedMethod = supportedMethod;
    }
}
