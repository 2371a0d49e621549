/*
 * Keeps a hash of the value returned by certRepository.fetchDeviceId() in keyStorage under
 * EM_CERT_FINGERPRINT_KEY and builds its flows around it. hasEmCertChanged hashes the current
 * value and compares it with the stored hash. reset() runs that check and, when it resolves true,
 * opens the configured renewal URL on the main thread. updateEmCert passes an incoming payload and
 * the client and server RSA keys to jwtSigner.decryptAndVerify, then hands a payload carrying the
 * stored hash to createJwt. commitUpdateEmCert replaces the stored hash with the current one.
 * Fetch failures become SECURE_CHANNEL_ERROR, and a missing digest algorithm becomes
 * INTERNAL_ERROR.
 */
package ch.app;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.strings.StringTable;

import ch.clx.map.common_authenticator.JWTError;
import ch.clx.map.device_authenticator.BindingAuthenticatorBase;
import ch.clx.map.push_tan_authenticator.PushTANAuthenticatorError;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EmCertUpdater extends BindingAuthenticatorBase implements EmCertService{

    @NonNull
    public final Base64Codec encoder;
    @NonNull
    public final AuthClient certRepository;
    /**
     * Looked up once in the constructor under a string-table key; this instance never reads
     * storage for it again.
     */
    public final TransaktConfiguration certConfig;
    @NonNull
    public final MainThreadDispatcher mainThreadExecutor;
    @NonNull
    public final ConfigProvider keyStorage;
    @NonNull
    public final CertificateHasher digester;
    @NonNull
    public final UrlOpener browserLauncher;
    @NonNull
    public final TranslationService stringProvider;
    @NonNull
    public final ActivityAware activityProvider;

    /**
     * Config key for the raw hash bytes, also returned by getEmCertKey; reads and writes pass
     * keyStorage.getName() alongside it.
     */
    public static final String EM_CERT_FINGERPRINT_KEY = "emCert_FingerpintKey";

    @Inject
    public EmCertUpdater(@NonNull JwtProcessor jwtSigner, @NonNull KeyManager2 signer, @NonNull KeyProvider keyProvider,
                         @NonNull AsyncRequester client, @NonNull Logger3 logger, @NonNull Base64Codec encoder, @NonNull AuthClient certRepository, @NonNull Storage storage, @NonNull MainThreadDispatcher mainThreadExecutor, @NonNull ConfigProvider keyStorage, @NonNull CertificateHasher digester, @NonNull UrlOpener browserLauncher, @NonNull TranslationService stringProvider, @NonNull ActivityAware activityProvider) {
        super(jwtSigner, signer, keyProvider, client, logger);
        this.encoder = encoder;
        this.certRepository = certRepository;
        certConfig = storage.get(StringTable.get(711), TransaktConfiguration.class);
        this.mainThreadExecutor = mainThreadExecutor;
        this.keyStorage = keyStorage;
        this.digester = digester;
        this.browserLauncher = browserLauncher;
        this.stringProvider = stringProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Decodes the fetched value with flag 2, hashes it and writes the raw hash bytes under the
     * key, overwriting any earlier hash. Resolves with EmptyResult, or rejects with INTERNAL_ERROR
     * when the digest algorithm is unavailable.
     */
    private ChainablePromise storeFingerprint(String fingerprint) {
        try {
            final var hash = this.digester.digestCertificate(encoder.decodeBase64WithFlags(fingerprint, 2));
            keyStorage.getConfig().putBytes(EM_CERT_FINGERPRINT_KEY, keyStorage.getName(), hash);
            return DeferredPromise.resolved(new EmptyResult());
        } catch (NoSuchAlgorithmException e) {
            logger.logSevere("Not able to create hash from em certificate");
            return DeferredPromise.rejected(PushTANAuthenticatorError.INTERNAL_ERROR);
        }
    }

    /**
     * Maps any failure of the value fetch to SECURE_CHANNEL_ERROR and drops the original error;
     * compareFingerprintError and updateEmCertError do the same.
     */
    public static ChainablePromise storeFingerprintError(Tag error) {
        return DeferredPromise.rejected(PushTANAuthenticatorError.SECURE_CHANNEL_ERROR);
    }

    /**
     * Compares encoded strings: the stored bytes arrive already encoded with flag 2, and the
     * current value is decoded, hashed and encoded the same way. Resolves true when they differ;
     * for example, stored hash H1 against current hash H2 gives true unless H1 equals H2.
     */
    private ChainablePromise compareFingerprint(String lastFingerprint, String currentFingerprint) {
        try {
            final var currentHash = encoder.encodeToString2(this.digester.digestCertificate(encoder.decodeBase64WithFlags(currentFingerprint, 2)), 2);
            return DeferredPromise.resolved(!MessageDigest.isEqual(lastFingerprint.getBytes(), currentHash.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            logger.logSevere("Not able to create hash from em certificate");
            return DeferredPromise.rejected(PushTANAuthenticatorError.INTERNAL_ERROR);
        }
    }

    public static ChainablePromise compareFingerprintError(Tag error) {
        return DeferredPromise.rejected(PushTANAuthenticatorError.SECURE_CHANNEL_ERROR);
    }

    private void openRenewalUrl(Activity activity) {
        browserLauncher.openUrlWithError(activity, Uri.parse(certConfig.getCertRenewalUrl()),
                stringProvider.getTranslation( "PushTAN","emcert_update_error_message"));
    }

    /**
     * Runs as the continuation of hasEmCertChanged. It does nothing unless the result is TRUE, the
     * renewal URL is non-empty and an activity is available, and it logs the last two cases. The
     * activity is captured now, and opening the URL is dispatched to the main thread.
     */
    private void renewCertIfNeeded(Boolean isFingerprintDifferent) {

        if (isFingerprintDifferent == null || !isFingerprintDifferent) {
            return;
        }

        if (certConfig.getCertRenewalUrl().isEmpty()) {
            logger.logSevere("Cert renewal url is not set! Can't update certificate.");
            return;
        }

        Activity activity = activityProvider.getActivity();

        if (activity == null) {
            logger.logSevere("No activity! Can't update certificate.");
            return;
        }

        mainThreadExecutor.dispatch(() -> openRenewalUrl(activity));
    }

    /**
     * Reads whatever hash is stored at call time, so the payload carries the previous fingerprint
     * only while commitUpdateEmCert has not yet replaced it.
     */
    private ChainablePromise sendUpdateRequest(EmCertMessages.UpdateEmCertRequest request, String deviceId) {
        String fingerprintString = this.encoder.encodeToString2(keyStorage.getConfig().getBytes(EM_CERT_FINGERPRINT_KEY, keyStorage.getName()), 2);
        return createJwt(buildRequestBuilder(request, deviceId, fingerprintString));
    }

    public static ChainablePromise updateEmCertError(Tag error) {
        return DeferredPromise.rejected(PushTANAuthenticatorError.SECURE_CHANNEL_ERROR);
    }

    @Override
    public String getEmCertId() {
        return certRepository.getEmCertId();
    }

    @Override
    public ChainablePromise<Boolean> hasEmCertChanged() {
        // With no stored hash there is nothing to compare against, so the result is false rather
        // than a rejection.
        if (!keyStorage.getConfig().hasKey(EM_CERT_FINGERPRINT_KEY)) {
            return DeferredPromise.resolved(false);
        }

        String fingerprintString = this.encoder.encodeToString2(keyStorage.getConfig().getBytes(EM_CERT_FINGERPRINT_KEY, keyStorage.getName()), 2);
        return certRepository.fetchDeviceId().pipeResult(
                deviceId -> this.compareFingerprint(fingerprintString, deviceId),
                EmCertUpdater::compareFingerprintError
        );
    }

    @Override
    public ChainablePromise<String> updateEmCert(String payload) {

        // The casts throw ClassCastException for non-RSA keys. Null keys pass the casts and lead
        // to the DEVICE_NOT_ACTIVATED rejection below.
        RSAPrivateKey clientKey = (RSAPrivateKey)this.keyProvider.getPrivateKey();
        RSAPublicKey serverKey = (RSAPublicKey)this.keyProvider.getServerPublicKey();

        if (clientKey != null && serverKey != null) {

            EmCertMessages.UpdateEmCertRequest request = buildUpdateRequest(payload, clientKey, serverKey);

            // buildUpdateRequest returns the default instance on any failure, and a request that
            // is not initialized is rejected here as INVALID_JWT.
            if (!request.isInitialized()) {
                logger.logSevere("Invalid UpdateEmCertRequest");
                return DeferredPromise.rejected(JWTError.INVALID_JWT);
            }

            return certRepository.fetchDeviceId().pipeResult(
                    deviceId -> this.sendUpdateRequest(request, deviceId),
                    EmCertUpdater::updateEmCertError
            );
        } else {
            logger.logSevere("Failed to provide keys for update emcert request");
            return DeferredPromise.rejected(BindingAuthenticatorBase.InternalError.DEVICE_NOT_ACTIVATED);
        }
    }

    @Override
    public void reset() {
        logger.logDebug(this.getClass().getSimpleName() + "\tupdate emCert");
        // The outcome of the change check drives renewCertIfNeeded; reset neither waits for nor
        // returns this promise.
        hasEmCertChanged().then(this::renewCertIfNeeded);
    }

    @Override
    public ChainablePromise<EmptyResult> commitUpdateEmCert() {
        // Stores the hash of the currently fetched value. After this, hasEmCertChanged resolves
        // false until that value changes.
        return certRepository.fetchDeviceId().pipeResult(this::storeFingerprint, EmCertUpdater::storeFingerprintError);
    }

    @Override
    public String getEmCertKey() {
        return EM_CERT_FINGERPRINT_KEY;
    }

    public final EmCertMessages.UpdateEmCertRequest buildUpdateRequest(String payload, RSAPrivateKey clientKey, RSAPublicKey serverKey) {
        try {
            // Any exception, including a failed cast of the result, is logged and turned into the
            // default instance instead of being thrown.
            return (EmCertMessages.UpdateEmCertRequest) jwtSigner.decryptAndVerify(payload, null, EmCertMessages.UpdateEmCertRequest.newBuilder(), clientKey, serverKey);
        } catch (Exception e) {
            logger.logError("Failed to create UpdateEmCertRequest", e);
            return EmCertMessages.UpdateEmCertRequest.getDefaultInstance();
        }
    }

    /**
     * Only the authentication token is copied from the decrypted request; the fetched value fills
     * the new-certificate field and the stored hash string fills the fingerprint field.
     */
    public final EmCertMessages.UpdateEmCertPayload.Builder buildRequestBuilder(EmCertMessages.UpdateEmCertRequest from, String deviceId, String fingerprint) {
        EmCertMessages.UpdateEmCertPayload.Builder builder = EmCertMessages.UpdateEmCertPayload.newBuilder();
        builder.setAuthenticationToken(from.getAuthenticationToken());
        builder.setNewFensatiaCertificate(deviceId);
        builder.setFensatiaCertificateFingerprint(fingerprint);
        return builder;
    }
}
