package ch.app;

/**
 * A type the application base (MapBase) carries; it declares no members.
 */
public interface Root5 {
}
