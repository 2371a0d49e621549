/*
 * Singleton counter that yields 0, 1, 2 and so on: count returns the current value, then
 * increments it.
 */
package ch.app;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SequenceCounter implements CountSource {
    public int value = 0;

    @Inject
    public SequenceCounter() {
    }

    @Override
    public int count() {
        return this.value++;
    }
}
