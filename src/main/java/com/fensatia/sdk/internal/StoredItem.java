package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Set;

/**
 * One row of table c held in memory while a migration switches ciphers.
 */
final class StoredItem {
    String value;
    Map<String, Set<String>> sets;
}
