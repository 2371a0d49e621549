package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Looper;

import com.fensatia.sdk.listener.LocationPermissionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import app.strings.L;

/**
 * <p>Creates the SDK identifiers defined by the SDK configuration and keeps
 * the results they collect, stored by key.</p>
 */
public final class IdentifierProviders implements ContextSource {

    // step counters updated along every call
    private static int sequenceState = 1;
    private static int sequenceSeed;

    /**
     * The set of (type - values combinations) passed in via the configuration.
     */
    private final Map<java.lang.String, Map<java.lang.String, java.lang.String>> providerConfig;

    /**
     * A map containing key - collected result pairs.
     */
    private final Map<java.lang.String, CollectedData.Entry> entries = new HashMap<java.lang.String, CollectedData.Entry>();

    /**
     * The context.
     */
    private final Context context;

    /**
     * The listener passed on to location identifiers.
     */
    private final LocationPermissionListener locationPermissionListener;

    /**
     * The Looper used for message processing.
     */
    private final Looper looper;

    /**
     * The maps and the listener are kept as given, not copied.
     */
    public IdentifierProviders(final Map<java.lang.String, Map<java.lang.String, java.lang.String>> providerConfig,
                       final Context context, final Looper looper,
                       final LocationPermissionListener locationPermissionListener) {
        this.providerConfig = providerConfig;
        this.context = context;
        this.looper = looper;
        this.locationPermissionListener = locationPermissionListener;
    }

    /**
     * <p>Returns the stored results by key.</p>
     * @return The Map instance
     */
    @Override
    public final Map<java.lang.String, CollectedData.Entry> results() {
        int seed = IdentifierProviders.sequenceSeed;
        int i = seed + 17;
        sequenceState = i % 128;
        int i1 = i % 2;
        Map<java.lang.String, CollectedData.Entry> entries = this.entries;
        int i2 = seed + 87;
        sequenceState = i2 % 128;
        // The map is returned only for an even seed: seed 0 gives 87, which is odd, and seed 1
        // gives 88, which throws a NullPointerException.
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return entries;
        }
        // an even step throws
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * <p>
     * Returns a new Collection of all
     * {@link DataCollector} instances defined by the
     * SDKs configuration.
     * </p>
     *
     * @return The aggregate Collection of all SDKIdentifiers.
     */
    @Override
    public final Collection<DataCollector> collectors() {
        final Collection<DataCollector> c = new ArrayList<DataCollector>();
        // Create all SDKIdentifiers from the configuration.

        for (java.lang.String type : providerConfig.keySet()) {
            boolean lrb = true;

            // The hash is compared before equals, so only a type equal to that string gets a
            // location identifier; every other type becomes a BasicIdentifier.
            if (type.hashCode() == 66670086 && (type.equals(L.a(1847)) ? 0 : 1) == 0) {
                int i1 = sequenceSeed + 71;
                sequenceState = i1 % 128;
                int i2 = i1 % 2;
                lrb = false;
            }

            if (lrb) {
                // The counters are not changed for basic types.
                c.add(new UnknownCheck(type));
                continue;
            }
            final LocationFetcher ro = new LocationFetcher(
                    context, looper);
            c.add(new LocationRequester(ro, this.providerConfig
                    .get(type), locationPermissionListener));
            int i1 = sequenceState + 77;
            // Counters stay within 0..127 because each update is taken modulo 128.
            sequenceSeed = i1 % 128;
            int i2 = i1 % 2;
        }

        return c;  // Return the aggregate set of identifiers.

    }

    /**
     * <p>Stores the result collected under a key</p>
     * @param sdk The name of the SDK
     * @param id The collected result
     */
    @Override
    public final void putResult(final java.lang.String sdk, final CollectedData.Entry id) {
        // The seed decides before storing whether this call ends in an ArithmeticException.
        int i = sequenceSeed + 39;
        sequenceState = i % 128;
        boolean k = i % 2 == 0;

        // The ID is stored before the check, so it is kept even when the call then throws.
        entries.put(sdk, id);

        // an even step throws after storing
        if (k) {
            try {
                int i2 = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
