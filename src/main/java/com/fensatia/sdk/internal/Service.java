package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class Service extends ProtocolMessage {

    public final byte[] first;
    public final byte[] second;

    public Service(final byte[] first, final byte[] second) {

        this.first = ByteArrayUtil.copy(first);
        this.second = ByteArrayUtil.copy(second);
    }

    public Service(final Reader tuple) {

        // Only tuples whose first field is 0 are accepted.
        if (!LongValue.read(tuple.field(0)).matches(0))
            throw new IllegalArgumentException(StringTable.lookup(0x74d));
        first = ByteArrayUtil.copy(BytesField.read(tuple.field(1)).value);
        second = ByteArrayUtil.copy(BytesField.read(tuple.field(2)).value);
    }

	public Encodable toEncodable() {

		final TupleBuilder message = new TupleBuilder();
        // The leading 0 is written back so the Reader constructor accepts this output.
        message.add(new LongValue(0L));
		message.add(new BytesValue(first));
		message.add(new BytesValue(second));
		return new EncodedMessage(message);
	}
}
