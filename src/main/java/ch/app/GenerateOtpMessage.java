/*
 * Request expecting an EmptyResult; its constructor passes L.a(616) to TypedRequest.
 */
package ch.app;

import app.strings.L;

public class GenerateOtpMessage extends TypedRequest<EmptyResult> {

    public static final String TAG = "PushTANGenerateOTPMessage";

    public GenerateOtpMessage() {
        super(L.a(616));
    }
}
