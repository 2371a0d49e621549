/*
 * Wraps a list of PIN strings, with two shared sentinel entries that are recognised only by
 * identity.
 */
package ch.app;

import java.util.ArrayList;
import java.util.List;

public class PinEntry {

    private static PinEntry invalidEntry = new PinEntry(new ArrayList<>());
    private static PinEntry wildcardEntry = new PinEntry(new ArrayList<>());

    private final List<String> pins;

    public PinEntry(final List<String> pins) {
        this.pins = pins;
    }

    public static PinEntry getInvalidEntry() {
        return invalidEntry;
    }

    public static PinEntry getWildcardEntry() {
        return wildcardEntry;
    }

    public List<String> getPins() {
        return pins;
    }

    /**
     * An ordinary entry with an empty list is still valid; only the shared invalid instance
     * returns false.
     */
    public boolean isValidEntry() {
        return this != invalidEntry;
    }

    public boolean isWildcardEntry() {
        return this == wildcardEntry;
    }
}
