/*
 * Maps a value of type T to a result of type R through filterDone.
 */
package ch.app;

public interface Filter<T,R> {
    R filterDone(T m);
}
