package com.fensatia.sdk.internal;

import java.math.BigInteger;

public class PresentationBuilder extends EncodableObject implements Encodable {

    private static final BigInteger ONE = BigInteger.valueOf(1L);

    private OtpPresenter otpPresenter;

    private CallbackInfo callback;

    private BigInteger counter;

    private ListenerInfo listener;

    private byte[] signature;

    private BigInteger optionalCounter;

    @Override
    public final EncodedValue toEncodedValue() {
        // A capacity of six covers the leading 1 and five optional fields. The optional counter is
        // appended last and only when set, so the sequence has five or six elements.
        EncodableList presentationList = new EncodableList(6);
        presentationList.add(new IntegerValue(ONE));
        presentationList.add(otpPresenter);
        presentationList.add(new SignatureValue(listener, signature));
        presentationList.add(callback);
        presentationList.add(new IntegerValue(counter));
        if (optionalCounter != null) {
            presentationList.add(new IntegerValue(optionalCounter));
        }
        return new EncodedSequence(presentationList);
    }
}
