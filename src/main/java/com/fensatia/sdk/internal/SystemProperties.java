package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * Reads properties inside privileged blocks, checking security properties
 * first, then per-thread overrides, then system properties.
 */
public final class SystemProperties {
    /**
     * Per-thread map from key to string value. It is consulted only when no security property
     * exists, and it shadows system properties for that thread only.
     */
    private static final ThreadLocal overrides = new ThreadLocal();

    /**
     * Matches "true" in any letter case with exactly four characters, so null, " true" or "yes"
     * give false.
     */
    private static boolean parseTrue(String value) {
        if (value != null && value.length() == 4) {
            char charAt = value.charAt(0);
            boolean result = ((charAt == 't' || charAt == 'T')
                    && ((charAt = value.charAt(1)) == 'r' || charAt == 'R')
                    && ((charAt = value.charAt(2)) == 'u' || charAt == 'U')
                    && ((charAt = value.charAt(3)) == 'e' || charAt == 'E'));
            return result;
        }
        return false;
    }

    private static String lookup(final String key) {
        // Security properties take precedence, so a value there hides both the thread override and
        // the system property.
        String value = (String) java.security.AccessController.doPrivileged(
                new java.security.PrivilegedAction<Object>() {
                    public Object run() {
                        return java.security.Security.getProperty(key);
                    }
                });
        if (value != null) {
            return value;
        }
        final Map map = (Map) overrides.get();
        if (map != null) {
            value = (String) map.get(key);
            if (value != null) {
                return value;
            }
        }
        return (String) java.security.AccessController.doPrivileged(
                new java.security.PrivilegedAction<Object>() {
                    public Object run() {
                        return java.lang.System.getProperty(key);
                    }
                });
    }

    /**
     * If {@code defaultIfNoValue} is true, returns whether the property value
     * is "true" (case-insensitive); otherwise returns whether it is "false"
     * (case-insensitive). Returns false if the property is missing or access
     * is denied.
     *
     * @param key System property key.
     * @param defaultIfNoValue Selects which value is tested for.
     */
    public static boolean getBoolean(String key, boolean defaultIfNoValue) {
        // A missing key gives false in both modes, since neither match accepts null.
        try {
            String value = lookup(key);
            if (defaultIfNoValue) {
                return parseTrue(value);
            } else {
                // Exact five-character match of "false" in any case, so surrounding spaces fail.
                if (value != null && value.length() == 5) {
                    char charAt = value.charAt(0);
                    boolean result = ((charAt == 'f' || charAt == 'F')
                            && ((charAt = value.charAt(1)) == 'a' || charAt == 'A')
                            && ((charAt = value.charAt(2)) == 'l' || charAt == 'L')
                            && ((charAt = value.charAt(3)) == 's' || charAt == 'S')
                            && ((charAt = value.charAt(4)) == 'e' || charAt == 'E'));
                    return result;
                }
                return false;
            }
        } catch (java.security.AccessControlException x) {
            return false;
        }
    }

    /**
     * Returns <code>true</code> if the boolean value of the given key is
     * "true", otherwise <code>false</code>.
     */
    public static boolean isTrueProperty(final String key) {
        // Same result as getBoolean with defaultIfNoValue true.
        try {
            return parseTrue(lookup(key));
        } catch (java.security.AccessControlException x) {
            return false;
        }
    }
}
