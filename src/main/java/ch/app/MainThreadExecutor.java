/*
 * Runs submitted tasks on the main thread by posting them to a Handler bound to the main looper;
 * posted tasks run later, in posting order.
 */
package ch.app;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainThreadExecutor implements MainThreadDispatcher {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public MainThreadExecutor() {
    }

    @Override
    public void dispatch(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
