/*
 * Reports ping results to a PingCallback by queuing callback calls on a TaskExecutor, each given a
 * new ServiceDelegate built from the context, and logs each outcome. Errors are also passed on to
 * the base holder's handling. Successes are not.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.callback.PingCallback;

import app.strings.StringTable;

class ErrorDispatcher extends BaseCallbackHolder {
  public static final java.lang.Object LOCK = ErrorDispatcher.class;
  public PingCallback callback;
  private TaskExecutor executor;

  @Override
  public final void onError(final Error error) {
    executor.execute(
        new Runnable() {
          @Override
          public final void run() {
            callback.onError(new ServiceDelegate(context), error);

            TransaktLog.log(3, error.toString(), new java.lang.String[]{StringTable.get(2043), "onError"});
          }
        });
    // Called without waiting for the queued runnable, so base error handling may run before the
    // callback.
    super.onError(error);
  }

  @Override
  public final java.lang.Object getLock() {
    return LOCK;
  }

  @Override
  public final java.lang.Object getValue() {
    return holder.get();
  }

  protected ErrorDispatcher() {
    super(null);
  }

  public final void onSuccess() {
    executor.execute(
        new Runnable() {
          @Override
          public final void run() {
            callback.onSuccess(new ServiceDelegate(context));

            TransaktLog.debug(StringTable.get(2116), "onSuccess");
          }
        });
  }
}
