/*
 * Turns a Tag state into a ChainablePromise of T.
 */
package ch.app;

public interface Resolver<T> {
  ChainablePromise<T> resolve(Tag state);
}
