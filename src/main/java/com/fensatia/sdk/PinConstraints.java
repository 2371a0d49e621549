package com.fensatia.sdk;

/**
 * Length bounds a new app PIN must meet (both inclusive).
 */
public interface PinConstraints {

    int getMinLength();

    int getMaxLength();
}
