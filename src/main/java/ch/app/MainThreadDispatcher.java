package ch.app;

/**
 * Runs work on the main thread (MainThreadExecutor implements it).
 */
public interface MainThreadDispatcher {
    void dispatch(Runnable runnable);
}
