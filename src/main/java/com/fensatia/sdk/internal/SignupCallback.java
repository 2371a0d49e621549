package com.fensatia.sdk.internal;

public final class SignupCallback extends ProtocolMessage {

	public final NestedValue payload;
	private final LongValue id;

    public SignupCallback(final NestedValue response) {

        // Messages built locally always carry id 0.
        this.id = new LongValue(0L);
        this.payload = response;
    }

    public SignupCallback(final Reader tuple) {

        this.id = LongValue.read(tuple.field(0));
        final Field f = tuple.field(1);
        // A nested field is used as is, any other field is wrapped, and an absent field leaves
        // payload null.
        this.payload = f instanceof NestedValue ? (NestedValue)f : f != null ? new NestedValue(Reader.nested(f)) : null;
    }

	public Encodable toEncodable() {

		final TupleBuilder message = new TupleBuilder();
		message.add(id);
		message.add(payload);
		return new EncodedMessage(message);
	}
}
