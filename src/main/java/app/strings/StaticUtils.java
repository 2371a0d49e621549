/*
 * Has no members, and its private constructor prevents any instance from being created.
 */
package app.strings;

public final class StaticUtils {
    private StaticUtils() {
    }
}
