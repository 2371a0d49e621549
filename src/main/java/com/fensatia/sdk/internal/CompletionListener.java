/*
 * A callback contract whose single no-argument method signals completion.
 */
package com.fensatia.sdk.internal;

public interface CompletionListener {

    void onComplete();

}
