/*
 * Forwards connection errors to an optional ConnectCallback on a TaskExecutor, then to the base
 * listener handling. It always reports itself ready and synchronizes on one lock shared by all
 * instances.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.callback.ConnectCallback;

class ConnectDispatcher extends ListenerBase {
  public static final java.lang.Object LOCK = ConnectDispatcher.class;
  public ConnectCallback callback;
  private final TaskExecutor executor;

  public ConnectDispatcher(
      ListenerHolder listener, @Nullable ConnectCallback callback, TaskExecutor executor) {
    super(listener);

    this.callback = callback;
    this.executor = executor;
    // Runs after callback and executor are assigned, so anything it triggers sees both set.
    init();
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final java.lang.Object getLock() {
    return LOCK;
  }

  @Override
  public final java.lang.Object getValue() {
    return source.get();
  }

  @Override
  public final void onError(final Error error) {
    if (callback != null) {
      executor.execute(
          new Runnable() {
            @Override
            public final void run() {
              callback.onError(error);
            }
          });
    }
    // Runs at once on the calling thread, so base handling can finish before the queued callback
    // runs.
    super.onError(error);
  }
}
