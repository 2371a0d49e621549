/*
 * BaseEvent subtype adding nothing beyond the source string it forwards.
 */
package com.fensatia.sdk.internal;

public final class ReadyEvent extends BaseEvent {
    public ReadyEvent(java.lang.String source) {
        super(source);
    }
}
