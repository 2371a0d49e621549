package com.fensatia.sdk.internal;

import java.util.List;

import app.strings.StringTable;

/**
 * Integrity report entry "harmful_apps" over the harmful-app scan's result: "100" when the scan
 * listed none, "101" for up to 3, "102" for 4 or 5, else "103"; getSubChecks() always returns null.
 */
final class HarmfulAppsCheck implements Check {

    private SecurityCheck scanResult;

    public HarmfulAppsCheck(SecurityCheck context) {
        super();
        this.scanResult = context;
    }

    @Override
    public java.lang.String getValue() {
        try {
            SecurityCheck result = this.scanResult;
            // The dispatched value must be an Integer; any failure, including a missing scan
            // result, is rethrown unchanged.
            int value = ((Integer) SecurityCheck.dispatch(new Object[]{result}, -1313395652, 1313395655,
                    ((Integer) Class.forName(StringTable.get(2026)).getMethod("identityHashCode", Object.class)
                    .invoke(null, result)).intValue())).intValue();
            // Maps the value reported by the scan result to a status code.
            if (value == 0) {
                return "100";
            } else if (value <= 3) {
                // Negative values also reach this branch; 4 to 5 give 102 and anything above 5
                // gives 103.
                return "101";
            } else if (value <= 5) {
                return "102";
            }
            return "103";
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean isApplicable() {
        // The check is available only when a scan result was given.
        return scanResult == null ? false : true;
    }

    @Override
    public List<NameValueImpl> getSubChecks() {
        // Returns null rather than an empty list, so callers must handle null.
        return null;
    }

    @Override
    public java.lang.String getName() {
        return "harmful_apps";
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
