/*
 * Holds an integer and an optional second ASN.1 element, built directly or parsed from a sequence,
 * and encodes them back as a DER sequence.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class MessageEnvelope extends Asn1Encodable {

	public Asn1Integer first;
	public Asn1Encodable second;

	public MessageEnvelope(final Asn1Integer first,
			final Asn1Encodable second) {
		this.first = first;
		this.second = second;
	}
	
	public MessageEnvelope(final Asn1Integer first) {
		this.first = first;
	}

	public MessageEnvelope(final Asn1Sequence seq) {

		// validate sequence
		if (seq.size() <= 0 || seq.size() > 2) {
			// Only sequences of one or two elements are accepted.
			throw new IllegalArgumentException(
					StringTable.get(1417)
					+ seq.size());
		}

		// assign fields
		this.first = Asn1Integer.getInstance(seq.get(0));
		// A one-element sequence leaves second null, and toAsn1Object then omits it, so the round
		// trip keeps the one-element form.
		this.second = seq.size() == 2 ? seq.get(1) : null;
	}

	@Override
	public final Asn1Object toAsn1Object() {

		final HeightArray v = new HeightArray(2);
		v.add(this.first);

		if (second != null) {
			v.add(second);
		}

		return new DerSequence(v);
	}

}
