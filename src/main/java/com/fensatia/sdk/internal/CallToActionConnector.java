/*
 * Interface that joins the call-to-action service methods under a connector type and adds no
 * members of its own.
 */
package com.fensatia.sdk.internal;

public interface CallToActionConnector extends CallToActionService {
}
