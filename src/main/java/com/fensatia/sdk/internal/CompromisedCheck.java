/*
 * Reports one check result as a report entry. The entry is applicable only when a provider is
 * held, and its value comes from a dispatch call on that provider, passed with the provider's
 * identity hash. A result of 1 maps to "103" and any other result maps to "100". Every method also
 * updates the two static counters, which all instances share.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import app.strings.StringTable;

/**
 * Integrity report entry "compromised": "103" when the check result's state (selector 4) is 1, else "100".
 * IntegrityChecker builds it over the "root" result.
 */
public final class CompromisedCheck implements Check {
    /**
     * Static, so shared by every instance; each assignment keeps the value in 0 to 127 through %
     * 128.
     */
    private static int counter = 1;
    private static int sequence;
    /**
     * The provider whose result decides the value; null makes the entry not applicable.
     */
    private SecurityCheck strength;

    public CompromisedCheck(SecurityCheck strength) {
        this.strength = strength;
    }

    @Override // com.fensatia.sdk.internal.Check
    public final List<NameValueImpl> getSubChecks() {
        // There are no nested checks, and the result is null rather than an empty list, so callers
        // must handle null.
        int current = sequence;
        int i = current + 47;
        counter = i % 128;
        int i2 = i % 2;
        int i3 = current + 97;
        counter = i3 % 128;
        return null;
    }

    @Override // com.fensatia.sdk.internal.Check
    public final String getName() {
        int i = counter + 115;
        sequence = i % 128;
        if (i % 2 == 0) {
            int i2 = sequence + 115;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                return "compromised";
            }
        }
        throw null;
    }

    @Override // com.fensatia.sdk.internal.Check
    public final boolean isApplicable() {
        // Without a provider the entry is reported as not applicable, since getValue would hand
        // null to the dispatch.
        if (this.strength == null) {
            int i = counter + 73;
            sequence = i % 128;
            if (i % 2 != 0) {
                int i1 = 49 / 0;
            }
            return false;
        }
        int i2 = counter + 45;
        sequence = i2 % 128;
        return true;
    }

    @Override // com.fensatia.sdk.internal.Check
    public final String getValue() {
        try {
            int i = counter + 29;
            sequence = i % 128;
            int i2 = i % 2;
            SecurityCheck strength = this.strength;
            // The provider's identity hash is passed as the last argument to the dispatch.
            int hash = ((Integer) Class.forName(StringTable.get(628)).getMethod("identityHashCode", Object.class).invoke(null, strength)).intValue();
            // Only a dispatch result of exactly 1 yields "103"; 0 or any other value yields "100".
            if (((Integer) SecurityCheck.dispatch(new Object[]{strength}, -1013038517, 1013038521, hash)).intValue() != 1) {
                int i3 = sequence + 103;
                counter = i3 % 128;
                return "100";
            }
            int i4 = sequence + 39;
            counter = i4 % 128;
            return "103";
        } catch (Throwable th) {
            // Reflection failures and dispatch failures alike leave the method unchanged, checked
            // ones included.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, is thrown as is; the
     * RuntimeException return type lets call sites write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
