package ch.app;

/**
 * Whether shouldSend answers false for an item passed to markSent depends on the implementation's equality.
 */
public interface ItemRegistry {
    void markSent(TaskResult item);
    boolean shouldSend(TaskResult item);
}
