package com.fensatia.sdk.internal;

import java.io.IOException;

public abstract class DelegatingValue extends EncodedValue implements TaggedValueSource {
    public final TaggedValue delegate;

    /**
     * Only a tagged value whose tagClass is 64 is accepted; anything else throws
     * IllegalArgumentException.
     */
    public DelegatingValue(TaggedValue tagged) {
        if (64 != tagged.tagClass) {
            throw new IllegalArgumentException();
        }
        this.delegate = tagged;
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public EncodedValue toCanonical() {
        return new CanonicalTaggedValue((TaggedValue) this.delegate.toCanonical());
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public EncodedValue toDefinite() {
        return new DefiniteTaggedValue((TaggedValue) this.delegate.toDefinite());
    }

    @Override
    public final EncodedValue load() {
        return this;
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public final boolean isConstructed() {
        return this.delegate.isConstructed();
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public final int encodedLength(boolean withTag) throws IOException {
        return this.delegate.encodedLength(withTag);
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public final void encode(EncodingOutput output, boolean withTag) throws IOException {
        this.delegate.encode(output, withTag);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // com.fensatia.sdk.internal.EncodedValue
    public final boolean valueEquals(EncodedValue other) {
        TaggedValue otherTagged;
        if (other instanceof DelegatingValue) {
            otherTagged = ((DelegatingValue) other).delegate;
        } else if (!(other instanceof TaggedValue)) {
            return false;
        } else {
            otherTagged = (TaggedValue) other;
        }
        EncodedValue own = this.delegate;
        return own == otherTagged || own.valueEquals(otherTagged);
    }
}
