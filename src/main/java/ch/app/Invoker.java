/*
 * Single-method callback that takes a T and returns an R through invoke.
 */
package ch.app;

public interface Invoker<R,T> {
    R invoke(T t);
}
