package com.fensatia.sdk.internal;

public final class OtpPresenter extends MessageBase implements MessageInterface {
    private ValueBase first;
    private FieldSelection second;

    @Override
    public final ValueBase build() {
        // second is added before first, and the built value keeps that order.
        ValueBuilder builder = new ValueBuilder(2);
        builder.add(this.second);
        builder.add(this.first);
        return new ValueImpl(builder);
    }
}
