/*
 * Read-only view of a key's type, id, stored entries and validity.
 */
package com.fensatia.sdk.internal;

import java.util.List;

interface KeyStateView {

    java.lang.String getType();

    java.lang.String getId();

    List<StoredValue> getEntries();

    boolean isValid();
}
