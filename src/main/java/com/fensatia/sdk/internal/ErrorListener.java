package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

import org.jetbrains.annotations.NotNull;

public interface ErrorListener {

  /**
   * Called when an {@link Error} has occurred in the SDK.
   */
  void onError(@NotNull Error error);

  void onComplete();
}
