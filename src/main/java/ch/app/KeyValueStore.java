/*
 * Keeps string pairs only in a HashMap that lives as long as the singleton, with nothing written
 * elsewhere.
 */
package ch.app;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** In-memory key/value store. */
@Singleton
public class KeyValueStore implements KeyValueStore3 {
    public Map<String, String> values = new HashMap<>();

    @Inject
    public KeyValueStore() {}

    @Override
    public Map<String, String> getAll() {
        // Returns the backing map itself, not a copy, so changes made through it show up in get
        // and put.
        return values;
    }

    @Override
    public String get(String key) {
        return values.get(key);
    }

    @Override
    public void put(String key, String value) {
        values.put(key, value);
    }
}
