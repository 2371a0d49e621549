package com.fensatia.sdk.internal;

/** Fetches the choice a query answers. */
public final class ChoiceFetcher {
    private ChoiceFetcher() {
    }

    public static java.lang.Object fetch(ChoiceQuery query) throws Exception {
        return query.fetch();
    }
}
