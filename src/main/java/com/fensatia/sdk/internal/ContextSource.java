package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.Map;

/**
 * One source of the context the server asks for (LocationRegistry's location source,
 * IdentifierProviders, and weather source, CheckRegistry): the collectors its request makes, and
 * their results by key.
 */
interface ContextSource {

    /** A new collection of the collectors the request defines, one per requested type. */
    Collection<DataCollector> collectors();

    /** The results stored so far, by key; the stored map itself. */
    Map<java.lang.String, CollectedData.Entry> results();

    void putResult(java.lang.String key, CollectedData.Entry result);
}
