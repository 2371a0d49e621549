/*
 * An empty final class with no members, holding no state and doing nothing.
 */
package ch.app;

public final class EmptyPlaceholder {
}
