package com.fensatia.sdk.internal;

/**
 * The services a device is registered with.
 */
public final class ServiceList {
    public ServiceInfo[] services;
}
