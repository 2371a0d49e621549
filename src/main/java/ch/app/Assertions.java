/*
 * Offers one static entry point, check, which takes a boolean condition and a message text.
 */
package ch.app;

public final class Assertions {

    public static void check(boolean value, String message) {
    }
}
