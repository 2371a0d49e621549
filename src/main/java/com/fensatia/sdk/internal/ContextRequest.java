package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * A context answer as AuthAnswerCallback assembles it and ContextAnswerBuilder writes it: the
 * request's JWT header and context id, the subject (the common name of the user certificate),
 * the server's and the SDK's timestamps, what the collectors gathered for the handset and the
 * server (SG) queries, and the signer of the results.
 */
final class ContextRequest {
    public java.lang.String header;
    public java.lang.String contextId;
    public java.lang.String subjectId;
    public long tsgTimestamp;
    /** In whole seconds. */
    public long sdkTimestamp;
    public Map<java.lang.String, CollectedData.Entry> handsetResults;
    public Map<java.lang.String, CollectedData.Entry> serverResults;
    public Signer signer;
}
