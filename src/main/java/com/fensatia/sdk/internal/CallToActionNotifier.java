package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * This interface is implemented by the recipient of call to actions.
 */
public interface CallToActionNotifier {

    /**
     * Implementations receive each call to action here; the argument is declared non-null.
     */
    public void handle(@NotNull com.fensatia.sdk.callstoaction.CallToAction callToAction);
}
