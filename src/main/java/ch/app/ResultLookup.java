/*
 * Returns a KeyValueStorage looked up either by an entity name or by a state string.
 */
package ch.app;

import androidx.annotation.NonNull;

public interface ResultLookup {

    KeyValueStorage lookupFirst(@NonNull String entity);

    KeyValueStorage lookupSecond(@NonNull String state);
}
