/*
 * Supplies an int value through count().
 */
package ch.app;

public interface CountSource {
    int count();
}
