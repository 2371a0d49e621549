package ch.app;

/**
 * Errors of the key and crypto services.
 */
public final class CryptoErrors {
    private CryptoErrors() {
    }

    /**
     * Encoded key bytes that do not decode to a key.
     */
    public static class LoadErrorException extends RuntimeException {
        public LoadErrorException(final Throwable cause) {
            super(cause);
        }
    }
}
