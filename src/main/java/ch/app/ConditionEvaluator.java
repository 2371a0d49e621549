/*
 * Name-keyed interface: contains tests for an entry and put stores an Availability under a name.
 */
package ch.app;

public interface ConditionEvaluator {

    boolean contains(String name);

    void put(String name, Availability object);
}
