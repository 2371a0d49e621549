/*
 * String key-value store: put() writes strings, get() returns a non-null typed value, and find()
 * may return null.
 */
package ch.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

public interface Storage {

    @NonNull <T> T get(@NonNull String key, @NonNull Class<T> rvClass);

    void put(String key, String value);

    String[] keys();

    @Nullable <T> T find(@NonNull String key, @NonNull Class<T> rvClass);

    JsonObject getJson(String key);

}
