/*
 * Singleton that maps each key to an Availability for condition checks, so every injectee shares
 * the same entries.
 */
package ch.app;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PolicyStore implements ConditionEvaluator {
    public final Map<String, Availability> entries = new HashMap<>();

    @Inject
    public PolicyStore() {
    }

    // Keys without a registered entry count as available.
    @Override
    public boolean contains(String key) {
        Availability availability = this.entries.get(key);
        return availability == null || availability.isAvailable();
    }

    /**
     * A later put for the same key replaces the earlier entry, and putting null makes the key read
     * as available again.
     */
    @Override
    public void put(String key, Availability availability) {
        this.entries.put(key, availability);
    }
}
