package ch.app;

/**
 * Generic container for a value.
 */
public class ValueWrapper<T> extends MessageBase {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
