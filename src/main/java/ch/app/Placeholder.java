/*
 * A final class with no members and no declared constructor.
 */
package ch.app;

public final class Placeholder
{
}
