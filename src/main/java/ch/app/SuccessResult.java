/*
 * Message that carries one final success flag, set once in the constructor.
 */
package ch.app;

public class SuccessResult extends MessageBase {
    public final boolean success;

    public SuccessResult(boolean success) {
        this.success = success;
    }
}
