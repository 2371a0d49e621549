package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * What a service's protocol state hears from its connection: the parsed server messages (the
 * handshake reply, trust token and fingerprint replies, OTP settings and pinned certificates come
 * through the parsers' own callbacks) and the raw message vectors onMessage sorts out.
 */
interface ProtocolListener extends MessageCallback, ResponseCallback, OtpStore, CertUpdateListener, TDataEventListener,
        ContextCallback, AbstractRequestFactory.Receiver {

    void onCreateCsrStatus();

    Object getAuthResult();

    void onStoreCertificateStatus();

    void failPendingAuth();

    void onServiceSeed(ServiceSeed seed);

    void onAuthRequest(AuthInfo request) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onUnregister(UnregisterMessage message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onDeletion();

    void onCheckCertificate(SignRequest request);

    boolean onMessage(Vector messages) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    /** The service connection hands its handler (the session's ProtocolHandler) each message here. */
    @Override
    default boolean handle(Vector message) throws Exception {
        return onMessage(message);
    }

    void onCertificateIssued(EmCert certificate);

    void onStoreCertificate(SignedData data);

    void onCreateCsr(KeyGenerationRequest request);

    void onTimeSync(TimeSyncData data);

    void onCheckCertificateStatus();

    void onForwardSync(StatusPayload message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onNotify(Info info);

    void onTData(TDataMessage message);

    void onContext(ContextDto context);
}
