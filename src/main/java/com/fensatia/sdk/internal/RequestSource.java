/*
 * Getters for identity, certificate, signature, session and its store, challenge, template, PIN
 * callback and server configuration.
 */
package com.fensatia.sdk.internal;

public interface RequestSource {
    ClientIdentity getIdentity();

    CertificateData getCertificate();

    SignatureData getSignature();

    Session getSession();

    SessionStore getSessionStore();

    AuthChallenge getChallenge();

    Template getTemplate();

    AppPinCallback getPinCallback();

    ServerConfig getServerConfig();
}
