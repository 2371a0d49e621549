package ch.app;

/**
 * Asynchronous access to certificate and biometric state. Results arrive through ChainablePromise.
 */
public interface EmCertService {
    public ChainablePromise<Boolean> isBiometricEnabled();

    public ChainablePromise<String> observeCertificate(String value);

    public ChainablePromise<PushTanCommitResult> observeState();

    public void reset();

    public String getEmCertId();

    public String getEmCertKey();
}
