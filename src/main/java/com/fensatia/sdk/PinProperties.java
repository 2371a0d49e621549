package com.fensatia.sdk;

/**
 * Properties of the app PIN to be entered.
 */
public interface PinProperties {

    int getLength();
}
