package com.fensatia.sdk.internal;

/**
 * The messages a service's session (MessageHandler) builds for its connection, each for the
 * protocol version the service speaks: what its tasks send (a trust token request for a scope, the
 * multifactor signup, the check/store/generate certificate replies with the error info of their
 * local step: buildSignupResponse, buildTransaction and buildEnrollment) and what it sends on its own (registration, time sync, acknowledgements, the service
 * seed). Each returns the message to send (a Vector of a numeric tag and its payload), or null where
 * the builder has nothing to send in the service's mode.
 */
interface MessageFactory {
    java.lang.Object buildStatus(StatusRequest request) throws UnsupportedVersionException;

    java.lang.Object buildRegistration();

    java.lang.Object buildText(java.lang.String scope) throws UnsupportedVersionException;

    java.lang.Object buildEnrollment(KeyGenerationResult request, ErrorInfo context) throws UnsupportedVersionException;

    java.lang.Object buildSignupResponse(SignRequest response, ErrorInfo context) throws UnsupportedVersionException;

    java.lang.Object buildServiceSeed();

    java.lang.Object buildMultifactor(AppMultifactorCallback callback) throws UnsupportedVersionException;

    java.lang.Object buildConfirmation(ConfirmationRequest request) throws UnsupportedVersionException;

    java.lang.Object buildTiming(TimingRequest request, ErrorInfo context) throws UnsupportedVersionException;

    java.lang.Object buildTimeSync();

    java.lang.Object buildAcknowledge(AcknowledgeRequest request);

    java.lang.Object buildTimestamp(TimestampRequest request) throws UnsupportedVersionException;

    java.lang.Object buildSelection(SelectionRequest request);

    java.lang.Object buildSignup(SignupRequest request, ErrorInfo context);

    java.lang.Object buildTransaction(SignedData request, ErrorInfo context) throws UnsupportedVersionException;
}
