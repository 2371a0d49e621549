/*
 * Marker interface that adds no members to CallToActionService.
 */
package com.fensatia.sdk.internal;

public interface EnabledAction extends CallToActionService {
}
