/*
 * Contract for a named, versioned store keyed by alias, which also keeps byte arrays under a name
 * and data-name pair and can be reset, listed and queried for removability.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public interface KeyValueStorage {
    @NonNull
    String getName();

    int getVersion();

    void reset();

    boolean isInitialized();

    SessionStore getEntry(@NonNull String alias);

    void setAlias(@Nullable String value, @NonNull String alias);

    void putBytes(@NonNull String name, @NonNull String dataName, byte[] data);

    byte[] getBytes(@NonNull String name, @NonNull String dataName);

    void remove(@NonNull String alias);

    Set<String> getAllKeys();

    boolean hasKey(@NonNull String alias);

    boolean isRemovable(@NonNull String alias);
}
