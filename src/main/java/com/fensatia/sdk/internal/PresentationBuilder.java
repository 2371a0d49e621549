package com.fensatia.sdk.internal;

import java.math.BigInteger;

public class PresentationBuilder extends Asn1Encodable implements ObjectIdentifiers {

    private static final BigInteger ONE = BigInteger.valueOf(1L);

    private OtpPresenter otpPresenter;

    private CallbackInfo callback;

    private BigInteger counter;

    private Curve listener;

    private byte[] signature;

    private BigInteger optionalCounter;

    @Override
    public final Asn1Object toAsn1Object() {
        // A capacity of six covers the leading 1 and five optional fields. The optional counter is
        // appended last and only when set, so the sequence has five or six elements.
        HeightArray presentationList = new HeightArray(6);
        presentationList.add(new Asn1Integer(ONE));
        presentationList.add(otpPresenter);
        presentationList.add(new SignatureValue(listener, signature));
        presentationList.add(callback);
        presentationList.add(new Asn1Integer(counter));
        if (optionalCounter != null) {
            presentationList.add(new Asn1Integer(optionalCounter));
        }
        return new DerSequence(presentationList);
    }
}
