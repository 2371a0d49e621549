/*
 * Adapts a SecurityCheck probe to the Check interface as one named report entry whose value is a
 * status code read from the probe.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import app.strings.StringTable;

/**
 * Integrity report entry "vulnerable": "100" when the check result's state (selector 4) is 0, else
 * "102"; getSubChecks() always returns null.
 */
final class IntegrityCheck implements Check {
    private SecurityCheck probe;

    public IntegrityCheck(SecurityCheck integrityProbe) {
        this.probe = integrityProbe;
    }

    @Override
    public final boolean isApplicable() {
        // Applicable exactly when a probe was supplied; a null probe makes the entry inapplicable.
        if ((this.probe != null ? 0 : 1) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final List<NameValueImpl> getSubChecks() {
        return null;
    }

    @Override
    public final String getValue() {
        try {
            SecurityCheck integrityProbe = this.probe;
            // The probe's identity hash is fetched reflectively through a class named by a string
            // table entry and passed with a fixed selector pair to SecurityCheck.dispatch; a
            // non-Integer result would throw ClassCastException.
            return (((Integer) SecurityCheck.dispatch(new Object[]{integrityProbe}, -1013038517, 1013038521, ((Integer) Class.forName(StringTable.get(2230)).getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, new Object[]{integrityProbe})).intValue())).intValue() == 0 ? 1 : 0) == 0 ? "102" : "100";
        } catch (Throwable th) {
            // Reflection and dispatch failures, including checked ones, propagate as thrown rather
            // than wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final String getName() {
        return "vulnerable";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
