/*
 * Wraps an Asn1TaggedObject and forwards length, encoding, hashing and the constructed flag to it.
 * asDer and asObject rewrap the delegate's converted form in CanonicalTaggedValue or
 * DefiniteTaggedValue. Equality checks unwrap to the underlying tagged object, so a wrapper
 * compares equal to its tagged object.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public abstract class DelegatingValue extends Asn1Object implements TaggedValueSource {
    public final Asn1TaggedObject delegate;

    public DelegatingValue(Asn1TaggedObject tagged) {
        // Only tagged objects whose tagFlags equal 64 are accepted; any other value makes
        // construction fail with IllegalArgumentException.
        if (64 != tagged.tagFlags) {
            throw new IllegalArgumentException();
        }
        this.delegate = tagged;
    }

    @Override // com.fensatia.sdk.internal.Asn1Object
    public Asn1Object asDer() {
        // The cast needs the delegate's asDer result to be an Asn1TaggedObject, or a
        // ClassCastException is thrown; asObject below has the same requirement.
        return new CanonicalTaggedValue((Asn1TaggedObject) this.delegate.asDer());
    }

    @Override // com.fensatia.sdk.internal.Asn1Object
    public Asn1Object asObject() {
        return new DefiniteTaggedValue((Asn1TaggedObject) this.delegate.asObject());
    }

    @Override
    public final Asn1Object load() {
        return this;
    }

    @Override // com.fensatia.sdk.internal.Asn1Object
    public final boolean isConstructed() {
        return this.delegate.isConstructed();
    }

    @Override // com.fensatia.sdk.internal.Asn1Object
    public final int encodedLength(boolean withTag) throws IOException {
        return this.delegate.encodedLength(withTag);
    }

    @Override // com.fensatia.sdk.internal.Asn1Object
    public final void encode(Asn1Writer output, boolean withTag) throws IOException {
        this.delegate.encode(output, withTag);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // com.fensatia.sdk.internal.Asn1Object
    public final boolean asn1Equals(Asn1Object other) {
        Asn1TaggedObject otherTagged;
        // Another DelegatingValue is unwrapped to its delegate, so two wrappers of equal tagged
        // objects compare equal. A bare Asn1TaggedObject is compared directly, and any other type
        // is unequal.
        if (other instanceof DelegatingValue) {
            otherTagged = ((DelegatingValue) other).delegate;
        } else if (!(other instanceof Asn1TaggedObject)) {
            return false;
        } else {
            otherTagged = (Asn1TaggedObject) other;
        }
        Asn1Object own = this.delegate;
        // The identity check skips the full comparison when both sides hold the same object.
        return own == otherTagged || own.asn1Equals(otherTagged);
    }
}
