/*
 * Handles auth events for encrypted storage entries. onAuthEvent routes decrypt events to
 * tryDecrypt and new-secret events to handleNewSecret. Both write the entry's meta state and may
 * store its value again under names from NameResolver. A decrypt leaves state 3, which isAccepted
 * passes, and a new secret sets 4, which it rejects. Failures inside the two handlers are logged
 * as severe and not rethrown.
 */
package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.security.EncryptedStorageParams;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Reacts to auth events on an EncryptedStore and moves its meta state. States below STATE_LIMIT
 * count as accepted.
 */
public class EncryptedStorageHandler implements AuthEventListener {

    public static final int STATE_LIMIT = 4;
    @NonNull public final Logger3 logger;
    @NonNull public final NameResolver nameResolver;
    @NonNull public final CertificateHasher certificateHasher;

    @Inject
    public EncryptedStorageHandler(@NonNull final Logger3 logger,
                                   @NonNull final NameResolver nameResolver,
                                   @NonNull final CertificateHasher certificateHasher) {
        this.logger = logger;
        this.nameResolver = nameResolver;
        this.certificateHasher = certificateHasher;
    }

    @Override
    public void onAuthEvent(@NonNull final KeyValueStorage secureStorage,
                            final int authEvent,
                            final String value) {
        // The storage must be an EncryptedStore or the cast throws ClassCastException. Event 2
        // decrypts, event 3 stores a new secret, and all others are ignored.
        final EncryptedStore entry = (EncryptedStore) secureStorage;
        if (authEvent == 2) {
            tryDecrypt(entry);
        } else if (authEvent == 3) {
            handleNewSecret(entry, value);
        }
    }

    @Override
    public boolean isAccepted(int state) {
        // With STATE_LIMIT at 4, state 3 passes and state 4 or higher fails; negative states pass
        // too.
        return state < STATE_LIMIT;
    }

    @Override
    public String formatMessage(final int messageType, @NonNull final String message) {
        String result = message;
        // Only type 1 is digested: the message's UTF-8 bytes go through digest2 and the result is
        // decoded back as UTF-8. Any other type returns the message unchanged.
        if (messageType == 1) {
            byte[] input = message.getBytes(StandardCharsets.UTF_8);
            byte[] res = certificateHasher.digest2(input);
            result = new String(res, StandardCharsets.UTF_8);
        }
        return result;
    }


    public final boolean isBiometricReady(EncryptedStore entry) {
        // All three must hold: meta state exactly 2, a warning value that maps to an
        // EncryptedStorageParams, and support on the entry.
        return entry.meta.getState() == 2
                && EncryptedStorageParams.fromValue(entry.getWarnSignatureNotFound()) != null
                && entry.isSupported();
    }

    public final void tryDecrypt(final EncryptedStore entry) {
        if (isBiometricReady(entry)) {
            try {
                // resolveName runs once before the state change and once after it; the two results
                // become the first and second arguments of store.
                final String encryptedMess = nameResolver.resolveName(entry);
                entry.meta.setState(STATE_LIMIT - 1);
                entry.store(encryptedMess, nameResolver.resolveName(entry));
            } catch (Exception e) {
                logger.logSevere(e.getMessage());
            }
        } else {
            // Without readiness the entry only gets the accepted state 3, and nothing is stored.
            entry.meta.setState(STATE_LIMIT - 1);
        }
    }

    public final void handleNewSecret(final EncryptedStore entry, final String value) {
        try {
            final EncryptedStorageParams encryptedStorageParams = EncryptedStorageParams.fromValue(entry.getWarnSignatureNotFound());
            if (encryptedStorageParams == EncryptedStorageParams.BIOMETRIC
                || encryptedStorageParams == EncryptedStorageParams.FINGERPRINT
                || encryptedStorageParams == EncryptedStorageParams.PIN) {
                // Use value if present instead processed secret if supported.
                if (value != null && entry.isSupported()) {
                    entry.meta.setState(STATE_LIMIT);
                    entry.store(value, value);
                } else if (!entry.isSupported()) {
                    // A null value on a supported entry matches neither branch, so state and
                    // stored data stay as they were.
                    entry.meta.setState(STATE_LIMIT);
                }
            } else {
                // Any other kind, including a null from fromValue, stores the entry again under
                // names from NameResolver and sets state 4.
                final String encryptedMess = nameResolver.resolveName(entry);
                entry.meta.setState(STATE_LIMIT);
                entry.store(encryptedMess, nameResolver.resolveName(entry));
            }
        } catch (Exception e) {
            logger.logSevere(e.getMessage());
        }
    }

}
