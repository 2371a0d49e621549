package com.fensatia.sdk.internal;

import java.util.List;

import app.strings.StringTable;

/**
 * Reports its result only through resultCode(); findings() always returns null and label() is
 * fixed.
 */
final class IntegrityCheck implements SecurityCheck {
    private IntegrityProbe probe;

    public IntegrityCheck(IntegrityProbe integrityProbe) {
        this.probe = integrityProbe;
    }

    @Override
    public final boolean isSupported() {
        // Supported exactly when a probe was supplied.
        if ((this.probe != null ? 0 : 1) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final List<Finding> findings() {
        return null;
    }

    @Override
    public final String resultCode() {
        try {
            IntegrityProbe integrityProbe = this.probe;
            // Probe evaluation of 0 gives "100", any other value gives "102"; reflection failures
            // propagate unchecked.
            return (((Integer) IntegrityProbe.evaluate(new Object[]{integrityProbe}, -1013038517, 1013038521, ((Integer) Class.forName(StringTable.get(2230)).getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, new Object[]{integrityProbe})).intValue())).intValue() == 0 ? 1 : 0) == 0 ? "102" : "100";
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String label() {
        return "vulnerable";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
