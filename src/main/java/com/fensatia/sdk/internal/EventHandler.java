/*
 * Callback contract in which onEvent receives each ConnectionContextEvent handed to an
 * implementation.
 */
package com.fensatia.sdk.internal;

public interface EventHandler {
    void onEvent(ConnectionContextEvent connectionContextEvent);
}
