package com.fensatia.sdk.internal;

/** A ServiceClient call the service refused. */
public class ServiceException extends Exception {
}
