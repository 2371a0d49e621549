/*
 * Decides how a fingerprint-gated auth answer is produced from a keystore signing key and delivers
 * the outcome to an AuthImpl session. authenticate checks availability and the listener, replaces
 * the key when the policy changed or the key check fails, then reads the key's certificate chain.
 * It hands the FingerprintListener a Signature and one of two callbacks, always posting the
 * listener call to the main thread. Callbacks post their results through the callback handler, and
 * a per-callback completed flag makes only the first outcome count. CertificateAuthCallback stores
 * certificates fetched through CertificateChainClient and then starts a second AUTH round;
 * FallbackAuthCallback delivers a SignatureDataListener that signs data later.
 */
package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Log;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.MultifactorConfig;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.callback.FingerprintCallback;
import com.fensatia.sdk.listener.FingerprintListener;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Date;

import app.strings.StringTable;

/**
 * Fingerprint-backed signing of auth answers. The certificate chain of the key decides the request
 * type: a single or expired leaf certificate means new certificates are requested first, otherwise
 * the answer is signed directly. Every outcome reaches the caller as session.sendResult followed
 * by an AuthStateMachine event.
 */
@TargetApi(23)
final class FingerprintAuthenticator implements FingerprintApi {
    /**
     * Only read by isAvailable, which builds a fresh DeviceStatusService from it instead of using
     * the injected fingerprintManager field.
     */
    private final Context context;
    /**
     * callbackHandler runs every result delivery from the callbacks, while mainHandler runs every
     * FingerprintListener call.
     */
    private final Handler callbackHandler, mainHandler;
    private final DeviceStatusService fingerprintManager;
    /**
     * Supplies the fingerprint policy, which picks the key check in checkKeyAndPolicy and gates
     * both onFallbackSuccess methods.
     */
    public final TokenTable config;
    public final BiometricKeyManager keyStoreHelper;
    public final AndroidCharacter listenerHolder;
    /**
     * Source of the current time for certificate expiry checks, so the expiry decision follows
     * this injected clock rather than the system time.
     */
    public final TokenHandler clock;

    public FingerprintAuthenticator(Context context, Handler callbackHandler, BiometricKeyManager keyStoreHelper, TokenTable config, DeviceStatusService fingerprintManager, AndroidCharacter listenerHolder, TokenHandler clock) {
        this.context = context;
        this.callbackHandler = callbackHandler;
        mainHandler = new Handler(Looper.getMainLooper());
        this.keyStoreHelper = keyStoreHelper;
        this.config = config;
        this.fingerprintManager = fingerprintManager;
        this.listenerHolder = listenerHolder;
        this.clock = clock;
    }

    /**
     * Availability is asked of a new DeviceStatusService on every call, so each check reflects the
     * current device state.
     */
    @Override
    @SuppressLint("MissingPermission")
    public final boolean isAvailable() { return DeviceStatusService.create(context).isAvailable(); }

    @Override
    public final void initKeys() {
        // Nothing happens when fingerprint is unavailable; key creation failures are only logged
        // and never reach the caller.
        if (isAvailable())
            try {
                keyStoreHelper.ensureKey();
            } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException | UnrecoverableKeyException | ProviderException e) {
                TransaktLog.log(Log.ERROR, e.getMessage());
            }
    }

    @Override
    public final BiometricEnrolmentStatus getEnrolmentStatus() {
        // Worked outcomes: unavailable gives NO_BIOMETRICS; available with a passing key check
        // gives VALID; a failing check or any listed exception gives INVALID.
        synchronized (this) {
            if (isAvailable()) {
                try {
                    if (checkKeyAndPolicy())
                        return BiometricEnrolmentStatus.VALID;
                } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException | InvalidAlgorithmParameterException | IOException | ProviderException e) {
                    return BiometricEnrolmentStatus.INVALID;
                }
                return BiometricEnrolmentStatus.INVALID;
            }
            return BiometricEnrolmentStatus.NO_BIOMETRICS;
        }
    }

    /**
     * Under FINGERPRINT_ONLY only creating the Signature must succeed; under any other policy the
     * private key must also accept initSign.
     */
    private boolean checkKeyAndPolicy() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException, ProviderException {
        if (config.getFingerprintPolicy() == MultifactorConfig.FingerprintPolicy.FINGERPRINT_ONLY)
            return prepareSignature();
        return isKeyUsable();
    }

    private boolean isKeyUsable()
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException {
        try {
            // initSign is what surfaces a key the keystore has permanently invalidated, for
            // example after the enrolled fingerprints change.
            keyStoreHelper.createSignature().initSign(keyStoreHelper.getPrivateKey());
        } catch (KeyPermanentlyInvalidatedException e) {
            // KeyPermanentlyInvalidatedException is a subclass of InvalidKeyException, so it has
            // to be caught first; false here makes authenticate generate a new key.
            return false;
        } catch (InvalidKeyException | UnrecoverableKeyException e) {
            // Any other InvalidKeyException or an UnrecoverableKeyException still reports the key
            // as usable, so no new key is generated for those.
            return true;
        }
        return true;
    }

    /**
     * Returns false when creating the Signature throws InvalidKeyException or
     * UnrecoverableKeyException; other failures propagate to the caller.
     */
    private boolean prepareSignature()
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException {
        try {
            keyStoreHelper.createSignature();
        } catch (InvalidKeyException | UnrecoverableKeyException e) {
            return false;
        }
        return true;
    }

    @Override
    public final void authenticate(AuthImpl session, AuthAnswerCallback callback, AuthStateMachine resultDispatcher, CertificateChainClient requestId) {
        // Each early exit goes through reportError, which sends a failing result and an
        // AuthRequest event synchronously on the calling thread.
        if (!isAvailable()) {
            reportError(session, resultDispatcher, callback, "Fingerprint not supported");
            return;
        }
        if (listenerHolder.getFingerprintListener() == null) {
            TransaktLog.log(Log.WARN, "FingerprintListener not set");
            reportError(session, resultDispatcher, callback, "FingerprintListener not set");
            return;
        }
        // When the configured fingerprint policy differs from the stored one, a new key is
        // generated under the configured policy before the key check runs.
        if (config.isFingerprintPolicyChanged())
            try {
                keyStoreHelper.prepareKey();
            } catch (NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | ProviderException | UnrecoverableKeyException e) {
                reportError(session, resultDispatcher, callback, e.getMessage());
                return;
            }
        // Any exception from the check is reported as an error, while a plain false only triggers
        // key regeneration below.
        boolean keyValid;
        try {
            keyValid = checkKeyAndPolicy();
        } catch (CertificateException | IOException | InvalidAlgorithmParameterException | NoSuchProviderException | KeyStoreException | NoSuchAlgorithmException | ProviderException e) {
            reportError(session, resultDispatcher, callback, e.getMessage());
            return;
        }
        // A key that fails the check is replaced by a new one before the chain is read.
        if (!keyValid) {
            try {
                keyStoreHelper.prepareKey();
            } catch (NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | ProviderException | UnrecoverableKeyException e) {
                reportError(session, resultDispatcher, callback, e.getMessage());
                return;
            }
        }
        // CertificateNotYetValidException from isExpired is a CertificateException, so a chain not
        // yet valid at this date is reported as an error.
        Date date = clock.now();
        java.security.cert.Certificate[] certificateChain;
        boolean expired;
        try {
            certificateChain = keyStoreHelper.getCertificateChain();
            expired = isExpired(certificateChain, date);
        } catch (CertificateException | InvalidAlgorithmParameterException | NoSuchProviderException | IOException | KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | ProviderException e) {
            reportError(session, resultDispatcher, callback, e.getMessage());
            return;
        }
        // Worked cases: a chain of three unexpired certificates takes the AUTH path; a chain of
        // one, or an expired leaf at index 0, takes the CERTIFICATE path.
        if (!hasSingleCertificate(certificateChain) && !expired) {
            notifyListener(session, FingerprintListener.Reason.AUTH, new FallbackAuthCallback(session, callback, resultDispatcher, callbackHandler, requestId));
            return;
        }
        // The first certificate's public key, in encoded form, travels with the signature in the
        // certificate request.
        byte[] encodedKey = certificateChain[0].getPublicKey().getEncoded();
        notifyListener(session, FingerprintListener.Reason.CERTIFICATE, new CertificateAuthCallback(session, callback, resultDispatcher, callbackHandler, requestId, encodedKey));
    }

    /**
     * The Signature is created on the calling thread; a failure goes to callback.sendError, which
     * respects the completed flag and posts to the callback handler.
     */
    public final void notifyListener(final AuthImpl session, final FingerprintListener.Reason reason, final AuthCallback callback) {
        Signature signature;
        try {
            signature = keyStoreHelper.createSignature();
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException | NoSuchAlgorithmException
                 | UnrecoverableKeyException | KeyStoreException | IOException
                 | java.security.InvalidKeyException | CertificateException e) {
            callback.sendError(e.getMessage());
            return;
        }
        final Signature finalSignature = signature;
        // The listener is looked up again when the Runnable runs on the main thread, not when it
        // is posted.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String className = StringTable.get(82);
                    FingerprintListener listener = listenerHolder.getFingerprintListener();

                    // For AUTH, AuthImpl.dispatch is given the session and an identity hash code
                    // obtained reflectively from a class named by a string table entry; a true
                    // result selects authenticateWithMessage with the session text.
                    if (reason == FingerprintListener.Reason.AUTH
                            && (Boolean) AuthImpl.dispatch(new Object[]{session}, 272625703, -272625701,
                                    ((Integer) Class.forName(className)
                                            .getMethod("identityHashCode", Object.class).invoke(null, session)).intValue()))
                        listener.authenticateWithMessage(session.getText(), finalSignature, callback);
                    else
                        listener.authenticate(reason, finalSignature, callback);
                } catch (ReflectiveOperationException thrown) {
                    // Reflection failures escape the Runnable unchecked on the main thread instead
                    // of reaching the callback.
                    throw sneakyThrow(thrown);
                }
            }});
    }

    /**
     * Only a length of exactly one counts; a chain of two or more, or an empty one, gives false.
     */
    public static boolean hasSingleCertificate(java.security.cert.Certificate[] certificateChain) {
        return certificateChain.length == 1;
    }

    /**
     * Only the first certificate is checked; expired gives true, valid gives false, and
     * not-yet-valid leaves as an exception.
     */
    public static boolean isExpired(java.security.cert.Certificate[] certificateChain, Date date) throws CertificateNotYetValidException {
        try {
            CertificateUtils.checkValidityAt(certificateChain[0], date);
            return false;
        } catch (CertificateExpiredException e) {
            return true;
        }
    }

    public static boolean isInvalidKeyError(Exception e) {
        // The message is inspected, but the outcome is always false.
        e.getMessage().contains(StringTable.get(854));
        return false;
    }

    /**
     * The result is sent before the AuthRequest event, the same order every callback path keeps.
     */
    public static void reportError(AuthImpl session, AuthStateMachine resultDispatcher, AuthAnswerCallback callback,
            String message) {
        session.sendResult(ResultFactory.create(new FailingDataListener(message)));
        resultDispatcher.onEvent(new AuthStateMachine.AuthRequest(session, callback));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Base for listener callbacks: the completed flag is set before anything is posted, so a later
     * success, error or cancel on the same instance is ignored.
     */
    public abstract class AuthCallback implements FingerprintCallback {
        public boolean completed = false;
        public final Handler handler;
        public final AuthStateMachine dispatcher;
        public final AuthAnswerCallback callback;
        public final AuthImpl session;

        public AuthCallback(AuthImpl session, AuthAnswerCallback callback, AuthStateMachine resultDispatcher, Handler handler) {
            this.session = session;
            this.callback = callback;
            this.handler = handler;
            this.dispatcher = resultDispatcher;
        }

        /**
         * Used both by the listener path and by notifyListener when the Signature cannot be
         * created.
         */
        public final void sendError(final String message) {
            if (completed)
                return;
            completed = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    session.sendResult(ResultFactory.create(new FailingDataListener(message)));
                    dispatcher.onEvent(new AuthStateMachine.AuthRequest(session, callback));
                }
            });
        }

        /**
         * A cancel sends the default result rather than a failing one, yet still fires the same
         * AuthRequest event.
         */
        @Override
        public void onCancelled() {
            if (completed)
                return;
            completed = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    session.sendResult(ResultFactory.createDefault());
                    dispatcher.onEvent(new AuthStateMachine.AuthRequest(session, callback));
                }
            });
        }

        /**
         * A failed fingerprint attempt becomes an error with a fixed string table message and
         * completes this callback.
         */
        @Override
        public void onFailure() { sendError(StringTable.get(2063)); }
    }

    /**
     * Callback for the CERTIFICATE round: a successful signature pays for new certificates, after
     * which a second AUTH round signs the answer.
     */
    public final class CertificateAuthCallback extends AuthCallback {
        public final CertificateChainClient requestId;
        public final byte[] encodedKey;

        public CertificateAuthCallback(AuthImpl session, AuthAnswerCallback callback, AuthStateMachine resultDispatcher, Handler handler,
                CertificateChainClient requestId, byte[] encodedKey) {
            super(session, callback, resultDispatcher, handler);
            this.requestId = requestId;
            this.encodedKey = encodedKey;
        }

        /**
         * The certificate request runs on the callback handler's thread using the
         * fingerprint-authorised signature and the encoded public key given at construction.
         */
        @Override
        public final void onSuccess(final Signature signature) {
            if (completed)
                return;
            completed = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        try {
                            keyStoreHelper.setCertificates(requestId.requestCertificates(signature, encodedKey));
                        } catch (Exception e) {
                            // Whatever the branch does, the failure is then reported and no second
                            // round starts.
                            if (isInvalidKeyError(e))
                                BiometricKeyManager.dispatch(new Object[]{keyStoreHelper}, 1237479694, -1237479693,
                                        ((Integer) Class.forName(StringTable.get(1574))
                                                .getMethod("identityHashCode", Object.class).invoke(null, keyStoreHelper)).intValue());
                            reportError(session, dispatcher, callback, e.getMessage());
                            return;
                        }
                        // The second round uses a new FallbackAuthCallback with its own completed
                        // flag and a fresh Signature from notifyListener.
                        outer().notifyListener(session, FingerprintListener.Reason.AUTH,
                                outer().new FallbackAuthCallback(session, callback, dispatcher, handler, requestId));
                    } catch (ReflectiveOperationException thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });
        }

        /**
         * Allowed only under ALLOW_FALLBACK, and otherwise throws to the caller. This method
         * checks and sets completed like the other callbacks.
         */
        @Override
        public final void onFallbackSuccess() {
            if (config.getFingerprintPolicy() != MultifactorConfig.FingerprintPolicy.ALLOW_FALLBACK)
                throw new RuntimeException(StringTable.get(1359));
            if (completed)
                return;
            completed = true;
            // Chain, expiry and a signature initialised without a fingerprint prompt are all
            // prepared on the calling thread before anything is posted.
            Date date = clock.now();
            final java.security.cert.Certificate[] certificateChain;
            boolean expired;
            final Signature signature;
            try {
                certificateChain = keyStoreHelper.getCertificateChain();
                expired = isExpired(certificateChain, date);
                signature = keyStoreHelper.createSignature();
                signature.initSign(keyStoreHelper.getPrivateKey());
                // Copied into a final local so the anonymous Runnable can capture it.
                final boolean finalExpired = expired;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Certificates are requested only when the chain is single or expired;
                        // otherwise the stored chain is used as it stands.
                        if (hasSingleCertificate(certificateChain) || finalExpired)
                            try {
                                byte[] encodedKey = certificateChain[0].getPublicKey().getEncoded();
                                keyStoreHelper.setCertificates(requestId.requestCertificates(signature, encodedKey));
                            } catch (Exception e) {
                                reportError(session, dispatcher, callback, e.getMessage());
                                return;
                            }
                        // Called directly rather than through the listener, so the fallback answer
                        // is produced without another fingerprint prompt.
                        outer().new FallbackAuthCallback(session, callback, dispatcher, handler, requestId).onFallbackSuccess();
                    }
                });
            } catch (Exception e) {
                reportError(session, dispatcher, callback, e.getMessage());
                return;
            }
        }

        /**
         * Lets the posted Runnables reach the enclosing authenticator for notifyListener and for
         * constructing inner callbacks.
         */
        final FingerprintAuthenticator outer() { return FingerprintAuthenticator.this; }
    }

    /**
     * Callback for the AUTH round, whose result carries a Signature for signing the answer.
     */
    public final class FallbackAuthCallback extends AuthCallback {

        private final CertificateChainClient requestId;

        public FallbackAuthCallback(AuthImpl session, AuthAnswerCallback callback, AuthStateMachine resultDispatcher, Handler handler,
                CertificateChainClient requestId) {
            super(session, callback, resultDispatcher, handler);
            this.requestId = requestId;
        }

        @Override
        @TargetApi(23)
        public final void onSuccess(final Signature signature) {
            if (completed)
                return;
            completed = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // No signing happens here. The data is signed later, when transform is
                    // called.
                    session.sendResult(ResultFactory.create(new SignatureDataListener(signature)));
                    dispatcher.onEvent(
                            new AuthStateMachine.AuthRequest(session, callback));
                }
            });
        }

        /**
         * Unlike the certificate path, this path never checks expiry and relies only on the chain
         * length.
         */
        @Override
        public final void onFallbackSuccess() {
            if (config.getFingerprintPolicy() != MultifactorConfig.FingerprintPolicy.ALLOW_FALLBACK)
                throw new RuntimeException(StringTable.get(525));
            if (completed)
                return;
            completed = true;
            final java.security.cert.Certificate[] certificateChain;
            try {
                certificateChain = keyStoreHelper.getCertificateChain();
            } catch (CertificateException | InvalidAlgorithmParameterException | NoSuchProviderException | IOException | KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
                reportError(session, dispatcher, callback, e.getMessage());
                return;
            }
            // A single-certificate chain still needs certificates, so the work is handed to a new
            // CertificateAuthCallback with its own completed flag.
            if (hasSingleCertificate(certificateChain)) {
                final byte[] encodedKey = certificateChain[0].getPublicKey().getEncoded();
                new CertificateAuthCallback(session, callback, dispatcher, handler, requestId, encodedKey).onFallbackSuccess();
                return;
            }
            // The signature is initialised here without any fingerprint, on the calling thread,
            // before delivery is posted.
            final Signature signature;
            try {
                signature = keyStoreHelper.createSignature();
                signature.initSign(keyStoreHelper.getPrivateKey());
            } catch (IOException | CertificateException | UnrecoverableKeyException | KeyStoreException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException | java.security.InvalidKeyException e) {
                reportError(session, dispatcher, callback, e.getMessage());
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    session.sendResult(ResultFactory.create(new SignatureDataListener(signature)));
                    dispatcher.onEvent(
                            new AuthStateMachine.AuthRequest(session, callback));
                }
            });
        }
    }

    /**
     * Result data for a signed answer: getKeys supplies the certificate chain and transform
     * produces the signature.
     */
    public final class SignatureDataListener implements TDataListener {

        private Signature signature;

        public SignatureDataListener(Signature signature) { this.signature = signature; }

        @Override
        public final String[] getKeys() {
            try {
                java.security.cert.Certificate[] certificateChain = keyStoreHelper.getCertificateChain();
                String[] encodedCertificates = new String[certificateChain.length];
                // Each certificate's encoding is passed through Base64Codec.dispatch and cast to
                // String, keeping chain order.
                for (int i = 0; i < encodedCertificates.length; i++)
                    encodedCertificates[i] = (String) Base64Codec.dispatch(new Object[]{certificateChain[i].getEncoded(), 2},
                            1231784890, -1231784890, 2);
                return encodedCertificates;
            } catch (Exception e) {
                // Any failure while reading or encoding the chain yields an empty array rather
                // than an exception.
                return new String[0];
            }
        }

        /**
         * Each call appends data to the same Signature and signs it; per the JCA contract sign
         * resets the object to its initialised state, so a second call signs only its own data.
         */
        @Override
        public final byte[] transform(byte[] data) throws Exception {
            try {
                signature.update(data);
            } catch (GeneralSecurityException e) {
                if (isInvalidKeyError(e))
                    BiometricKeyManager.dispatch(new Object[]{keyStoreHelper}, 1237479694, -1237479693,
                            ((Integer) Class.forName(StringTable.get(765))
                                    .getMethod("identityHashCode", Object.class).invoke(null, keyStoreHelper)).intValue());
                // The security exception is wrapped in a plain Exception, so callers find the
                // original type through getCause.
                throw new Exception(e);
            }
            // Failures from sign itself are not caught here and propagate unwrapped.
            return signature.sign();
        }
    }
}
