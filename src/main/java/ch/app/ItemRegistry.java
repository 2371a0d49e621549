package ch.app;

/**
 * Whether contains finds an added item depends on the implementation's equality.
 */
public interface ItemRegistry {
    void add(TaskResult item);
    boolean contains(TaskResult item);
}
