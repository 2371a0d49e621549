/*
 * Empty marker interface; implementing it only tags a type.
 */
package ch.app;

public interface Marker {
}
