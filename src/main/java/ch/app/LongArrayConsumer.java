/*
 * Callback that takes an array of longs together with an int version number.
 */
package ch.app;

public interface LongArrayConsumer {

    void accept(long[] array, int version);
}
