package ch.app;

import androidx.annotation.NonNull;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

public interface Signer {

    /**
     * @param data data to sign
     * @return the signed content
     * @throws InvalidKeyException      Signature failed due to an invalid key exception.
     * @throws NoSuchAlgorithmException No algorithm signer was found.
     * @throws SignatureException       No signature could be provided
     */
    String sign(@NonNull String data) throws
            InvalidKeyException,
            NoSuchAlgorithmException,
            SignatureException;

    /**
     * Declares the same checked exceptions as sign; callers must handle all three.
     */
    String verify(@NonNull String data) throws
            InvalidKeyException,
            NoSuchAlgorithmException,
            SignatureException;


    /**
     * If {@code true}, it is ready for data
     */
    boolean isReady();
    /**
     * Clears all keys.
     */
    void clearKeys();
    /**
     * Unlike sign and verify, this declares no checked exceptions, so failures can only surface
     * unchecked.
     */
    String encrypt(@NonNull String data);
}
