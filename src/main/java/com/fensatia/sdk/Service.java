package com.fensatia.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fensatia.sdk.attestation.AttestationService;
import com.fensatia.sdk.callback.CertificatePinnerCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.callback.SecureDataCallback;
import com.fensatia.sdk.callback.SignupCallback;
import com.fensatia.sdk.callback.TDataCallback;
import com.fensatia.sdk.callback.TrustTokenCallback;
import com.fensatia.sdk.callstoaction.CallToActionServiceCallback;
import com.fensatia.sdk.usernotifications.UserNotificationServiceCallback;

import java.lang.reflect.InvocationTargetException;

/**
 * Represents a service of the SDK.
 */
public interface Service {

    /**
     * Transakt.getService takes a 36-character identifier, so this is the value to pass there.
     */
    String getServiceId();

    String getName();

    boolean isRegistered();

    /**
     * Returns the Emcert object associated with this service.
     *
     * @return		the Emcert object for this service
     * @see         EmCert
     */
    EmCert getEmCert();

    /**
     * Sends signup data to the service.
     *
     * @param		signup
     * @param		callback
     * @see         SignupCallback
     */
    void signup(@NonNull Signup signup, @Nullable SignupCallback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /**
     * Gets an OTP for the service.
     *
     * @param		callback
     * @see	        OtpCallback
     */
    void getOtp(@NonNull OtpCallback callback);

    /**
     * Sends custom TData to the service.
     *
     * @param		tData
     * @param		callback
     * @see         TDataCallback
     */
    void sendTData(@NonNull TData tData, @Nullable TDataCallback callback);

    /**
     * Gets a Trust Token for the service.
     *
     * @param		callback	TrustTokenCallback
     * @see         TrustTokenCallback
     */
    void getTrustToken(@NonNull TrustTokenCallback callback);

    /**
     * Gets a Trust Token for the service with the provided unique name.
     *
     * @param		tokenUniqueServiceName	String
     * @param		callback	TrustTokenCallback
     * @see         TrustTokenCallback
     */
    void getTrustToken(@NonNull String tokenUniqueServiceName, @NonNull TrustTokenCallback callback);

    /**
     * Gets the call to action service for the service.
     *
     * @param		callback	CallToActionServiceCallback
     * @see         CallToActionServiceCallback
     */
    void getCallToActionService(@NonNull final CallToActionServiceCallback callback);

    /**
     * Gets the user notification service for the service.
     *
     * @param callback UserNotificationServiceCallback
     * @see UserNotificationServiceCallback
     */
    void getUserNotificationService(@NonNull final UserNotificationServiceCallback callback);

    /**
     * The result arrives through the callback rather than a return value, and the callback must
     * not be null.
     */
    void getSecureData(@NonNull final SecureDataCallback callback);

    /**
     * Like getSecureData, this delivers its result asynchronously through a required callback.
     */
    void getCertificatePinner(@NonNull final CertificatePinnerCallback callback);

    /**
     * Unlike the callback-based getters above, this returns its result directly.
     */
    AttestationService getAttestationService();
}
