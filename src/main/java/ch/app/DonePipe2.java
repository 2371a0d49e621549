/*
 * Maps a resolved value of type T to a follow-up ChainablePromise of R.
 */
package ch.app;

public interface DonePipe2<T, R> {
  ChainablePromise<R> pipeDone(T value);
}
