/*
 * Holds two byte arrays and encodes them as a DER sequence of version 0 followed by both as octet
 * strings. The sequence constructor reads that same three-element layout back.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class Service extends Asn1Encodable {

    public final byte[] first;
    public final byte[] second;

    public Service(final byte[] first, final byte[] second) {

        this.first = ByteArrayUtil.copy(first);
        this.second = ByteArrayUtil.copy(second);
    }

    public Service(final Asn1Sequence tuple) {

        // Only version 0 is accepted, matching the 0 that toAsn1Object writes.
        if (Asn1Integer.getInstance(tuple.get(0)).value.signum() != 0)
            throw new IllegalArgumentException(StringTable.lookup(0x74d));
        first = ByteArrayUtil.copy(Asn1OctetString.getInstance(tuple.get(1)).octets);
        second = ByteArrayUtil.copy(Asn1OctetString.getInstance(tuple.get(2)).octets);
    }

	public Asn1Object toAsn1Object() {

		final HeightArray message = new HeightArray();
        message.add(new Asn1Integer(0L));
		message.add(new ChunkedOctetString(first));
		message.add(new ChunkedOctetString(second));
		return new DerSequence(message);
	}
}
