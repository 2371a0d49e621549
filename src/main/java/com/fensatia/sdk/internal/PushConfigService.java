/*
 * ConfigProvider that caches a language string. The cache is filled from
 * Defaults.instance().language() when the object is created, with a string-table entry used when
 * that call returns null. refresh recomputes and stores the value, while current returns the
 * stored value without recomputing. Which branch resolveDefault takes depends on static counters
 * shared by all instances.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

import app.strings.StringTable;

public final class PushConfigService implements ConfigProvider {
    private static int counterA = 0;
    private static int counterB = 1;
    @NotNull
    private java.lang.String cached = resolveDefault();

    private static java.lang.String resolveDefault() {
        int cb = counterB + 91;
        counterA = cb % 128;
        if (cb % 2 == 0) {
            java.lang.String lang = Defaults.instance().language();
            // A null language is replaced so that cached stays non-null, as its annotation
            // requires.
            if (lang == null) {
                lang = StringTable.get(705);
            }
            int next = counterA + 121;
            counterB = next % 128;
            if (next % 2 != 0) {
                return lang;
            }
            throw null;
        }
        Defaults.instance().language();
        throw null;
    }

    @Override
    @NotNull
    public final java.lang.String refresh() {
        counterA = (counterB + 13) % 128;
        java.lang.String resolveDefault = resolveDefault();
        // The field is stored before returning, so a later current() sees the refreshed value.
        this.cached = resolveDefault;
        int next = counterB + 35;
        counterA = next % 128;
        if (next % 2 != 0) {
            // Raises ArithmeticException
            int fault = 69 / 0;
        }
        return resolveDefault;
    }

    @Override
    @NotNull
    public final java.lang.String current() {
        int low = (counterB + 11) % 128;
        counterA = low;
        java.lang.String str = this.cached;
        counterB = (low + 99) % 128;
        return str;
    }
}
