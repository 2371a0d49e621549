package ch.app;

import app.strings.StringTable;

/**
 * Carries no payload; the reply is typed as EmptyResult.
 */
public class PushTanCommitEmCertUpdateMessage extends Message2<EmptyResult> {
    public static final String TAG = "PushTANCommitEmCertUpdateMessage";

    public PushTanCommitEmCertUpdateMessage() {
        super(StringTable.get(833));
    }
}
