/*
 * Runs device integrity checks through a SecurityChecker and reports one "device_integrity" result
 * to the callback. collect dispatches one check for each ordinary parameter, then either a Play
 * Integrity check or a fallback check, and finally hands a ResultListener and the timeout to the
 * dispatcher. The listener looks up the returned SecurityCheck results, wraps them in Check
 * objects, and collectResults flattens these into a name-to-value map. Whichever listener callback
 * runs first decides the report: success with the collected map, or failure with an empty map.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.StringTable;

/**
 * This class is responsible for performing all defined integrity checks on the device. It will use
 * the given dispatcher to complete the checks.
 */
public final class IntegrityChecker implements DataCollector {
    private final Map<java.lang.String, java.lang.String> params;
    private final Context context;
    private SecurityChecker dispatcher;

    public IntegrityChecker(SecurityChecker dispatcher, Map<java.lang.String, java.lang.String> params, Context context) {
        this.dispatcher = dispatcher;
        this.params = params;
        this.context = context;
    }

    /**
     * Flattens applicable checks into one map, where each check adds its own name and value and
     * each sub-check with a non-empty value adds an entry too. Later puts with the same name
     * overwrite earlier ones, so a sub-check can replace a check's value. Example: an applicable
     * check "root" with sub-checks a="1" and b="" yields {root: its value, a: "1"}.
     */
    public static Map<java.lang.String, java.lang.String> collectResults(List<Check> checks) {
        Map<java.lang.String, java.lang.String> results = new HashMap<java.lang.String, java.lang.String>(0);
        for (Check check : checks) {
            if (check.isApplicable()) {
                results.put(check.getName(), check.getValue());
                List<NameValueImpl> subChecks = check.getSubChecks();
                if (subChecks != null) {
                    for (NameValueImpl subCheck : subChecks) {
                        if (!TextUtils.isEmpty(subCheck.getValue())) {
                            results.put(subCheck.getName(), subCheck.getValue());
                        }
                    }
                }
            }
        }
        return results;
    }

    @Override
    public final void collect(long timeoutNanos, DataCollector.Callback reporter) {
        try {
            java.lang.String className = StringTable.get(1565);
            java.lang.String nonce = null;
            java.lang.String attestationNonce = null;
            java.lang.String cloudProjectNumber = null;
            // Three reserved keys are captured as settings rather than checks, and every other key
            // becomes a check that is dispatched right away.
            for (Map.Entry<java.lang.String, java.lang.String> e : params.entrySet()) {
                java.lang.String name = e.getKey();
                if (name.equals(("app_attestation_nonce"))) {
                    nonce = e.getValue();
                } else if (name.equals(("safetynet_signature"))) {
                    attestationNonce = e.getValue();
                } else if (name.equals(("cloud_project_no"))) {
                    cloudProjectNumber = e.getValue();
                } else {
                    java.lang.String value = e.getValue();
                    // Hands the created check to the dispatcher, keyed by the dispatcher's identity hash
                    SecurityChecker current = dispatcher;
                    SecurityChecker.dispatch(new java.lang.Object[]{current, ValueFactory.create(name, context)},
                            -1550064718, 1550064727,
                            ((Integer) java.lang.Class.forName(className)
                                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, current))
                                    .intValue());
                }
            }
            // The Play Integrity check is dispatched only when a nonce was given and the API is
            // available; in every other case the fallback check, built from the
            // safetynet_signature value (possibly null), is dispatched.
            if (nonce != null && IntegrityApi.isPlayIntegrityAvailable()) {
                try {
                    SecurityChecker current = dispatcher;
                    // A missing or empty project number becomes null, while a non-numeric one
                    // throws NumberFormatException. That exception skips this check and is only
                    // logged.
                    Long cloudProjectNumberLong = TextUtils.isEmpty(cloudProjectNumber) ? null : Long.parseLong(cloudProjectNumber);
                    SecurityChecker.dispatch(new java.lang.Object[]{current,
                                    ValueFactory.createPlayIntegrity(context, nonce, cloudProjectNumberLong)},
                            -1550064718, 1550064727,
                            ((Integer) java.lang.Class.forName(className)
                                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, current))
                                    .intValue());
                } catch (NumberFormatException e2) {
                    TransaktLog.log(Log.ERROR, "Invalid cloud project number format");
                }
            } else {
                TransaktLog.log(Log.INFO, "Neither Play Integrity nor SafetyNet are available on this device");
                SecurityChecker current = dispatcher;
                SecurityChecker.dispatch(new java.lang.Object[]{current,
                                (SecurityCheck) ValueFactory.invoke(new java.lang.Object[]{context, attestationNonce},
                                        -1082446852, 1082446852, (int) java.lang.System.currentTimeMillis())},
                        -1550064718, 1550064727,
                        ((Integer) java.lang.Class.forName(className)
                                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, current))
                                .intValue());
            }
            // Dispatched last, after the checks above have been handed over, together with the
            // listener and the caller's timeout in nanoseconds.
            SecurityChecker current = dispatcher;
            SecurityChecker.dispatch(new java.lang.Object[]{current, new ResultListener(reporter), Long.valueOf(timeoutNanos)},
                    1382271948, -1382271947,
                    ((Integer) java.lang.Class.forName(className)
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, current))
                            .intValue());
        } catch (Throwable undeclared) {
            // Any failure, including reflection errors and checked exceptions, reaches the caller
            // unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept the throw, and the return type lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Reports exactly once, through whichever of onChecks or onComplete runs first. The
     * AtomicBoolean keeps this true across threads.
     */
    public final class ResultListener implements SecurityChecker.ChecksListener {
        private DataCollector.Callback reporter;
        private Map<java.lang.String, SecurityCheck> results;
        private AtomicBoolean started = new AtomicBoolean(false);

        public ResultListener(DataCollector.Callback reporter) {
            this.reporter = reporter;
        }

        private SecurityCheck lookup(java.lang.String name) {
            return results.get(name);
        }

        @Override
        public final void onChecks(Map<java.lang.String, SecurityCheck> results) {
            if (!started.getAndSet(true)) {
                // Kept so that lookup can read it; lookup returns null for any name missing from
                // this map.
                this.results = results;
                List<Check> checks = new ArrayList<Check>();
                checks.add(new HarmfulAppsCheck(lookup(StringTable.get(2072))));
                checks.add(new CompromisedCheck(lookup(("root"))));
                checks.add(new IntegrityCheck(lookup(("busybox"))));
                // Picks the result key for the attestation path, using the same availability test
                // that collect applies.
                if (IntegrityApi.isPlayIntegrityAvailable()) {
                    checks.add(new PlayIntegrityCheck(lookup(("app_attestation_nonce"))));
                } else {
                    checks.add(new PlayIntegrityCheck(lookup(("safetynet_signature"))));
                }
                reporter.onCollected(("device_integrity"), collectResults(checks), StatusCategory.statusOf(StatusCategory.SUCCESS));
            }
        }

        @Override
        public final void onComplete() {
            if (!started.getAndSet(true)) {
                // Reports failure with an empty map only when onChecks has not already reported.
                reporter.onCollected("device_integrity", Collections.<java.lang.String, java.lang.String>emptyMap(), StatusCategory.statusOf(StatusCategory.FAILURE));
            }
        }
    }
}
