/*
 * Pairs an integer id with a NestedValue payload, written as a two-element DER sequence and read
 * back from one.
 */
package com.fensatia.sdk.internal;

public final class SignupCallback extends Asn1Encodable {

	public final NestedValue payload;
	private final Asn1Integer id;

    public SignupCallback(final NestedValue response) {

        // New instances always carry id 0. The parsing constructor keeps whatever id it reads.
        this.id = new Asn1Integer(0L);
        this.payload = response;
    }

    public SignupCallback(final Asn1Sequence tuple) {

        this.id = Asn1Integer.getInstance(tuple.get(0));
        final Asn1Encodable f = tuple.get(1);
        // An existing NestedValue is reused, any other non-null element is parsed as a sequence,
        // and null leaves payload null.
        this.payload = f instanceof NestedValue ? (NestedValue)f : f != null ? new NestedValue(Asn1Sequence.getInstance(f)) : null;
    }

	public Asn1Object toAsn1Object() {

		final HeightArray message = new HeightArray();
		message.add(id);
		message.add(payload);
		return new DerSequence(message);
	}
}
