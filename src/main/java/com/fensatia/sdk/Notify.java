package com.fensatia.sdk;

/**
 * A notify message a service sends, delivered to a NotifyListener.
 */
public interface Notify {
}
