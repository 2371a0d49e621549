/*
 * Callback interface with two argument-free outcomes: completion and dismissal.
 */
package ch.app;

public interface SessionListener {
    void onComplete();
    void onDismiss();
}
