/*
 * Bundles three BigIntegers with a Bouncy Castle DSAValidationParameters value, and defines
 * equality and hashing over the three numbers only.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public class CheckedItemPosition implements CipherParameters {
    public BigInteger modulus;
    public BigInteger divisor;
    public BigInteger base;
    public org.bouncycastle.crypto.params.DSAValidationParameters details;

    public CheckedItemPosition(BigInteger modulus, BigInteger divisor, BigInteger base, org.bouncycastle.crypto.params.DSAValidationParameters details) {
        this.base = base;
        this.modulus = modulus;
        this.divisor = divisor;
        this.details = details;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (!(obj instanceof CheckedItemPosition)) {
            return false;
        }
        CheckedItemPosition checkedItemPosition = (CheckedItemPosition) obj;
        // details is left out of the comparison, so two instances that differ only in validation
        // parameters are equal. A null number field in obj makes this throw NullPointerException.
        if (checkedItemPosition.modulus.equals(this.modulus) && checkedItemPosition.divisor.equals(this.divisor) && checkedItemPosition.base.equals(this.base)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash XORs the same three hashes that equals compares, so it stays consistent with
        // equals, which also ignores details.
        return (this.modulus.hashCode() ^ this.divisor.hashCode()) ^ this.base.hashCode();
    }
}
