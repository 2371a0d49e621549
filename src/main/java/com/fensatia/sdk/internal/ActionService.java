/*
 * Marker interface that adds nothing to CallToActionService's contract.
 */
package com.fensatia.sdk.internal;

public interface ActionService extends CallToActionService {
}
