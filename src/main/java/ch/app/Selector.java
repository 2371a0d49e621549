/*
 * Invoker that takes a Message2 and returns a ChainablePromise of the message's result type R.
 */
package ch.app;

public interface Selector<R extends MessageBase, M extends Message2<R> > extends Invoker<ChainablePromise<R>, M> {
}
