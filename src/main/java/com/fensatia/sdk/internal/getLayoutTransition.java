package com.fensatia.sdk.internal;

/**
 * What a setContentInsetsRelative proxy resolves its value through (getDrawableState over a source
 * and its info); Notify (args[0] the transition) cancels it before an error is reported.
 */
public interface getLayoutTransition {
    java.lang.Object getDrawableState(getCurrentContentInsetEnd source, getContextMenuInfo info) throws getLocalizedMessage;

    void cancel();

    static java.lang.Object Notify(java.lang.Object[] args, int first, int second, int salt) {
        ((getLayoutTransition) args[0]).cancel();
        return null;
    }
}
