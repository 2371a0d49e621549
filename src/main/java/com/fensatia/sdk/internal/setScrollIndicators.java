/*
 * Marker interface adding no members beyond those inherited from CallToActionService.
 */
package com.fensatia.sdk.internal;

public interface setScrollIndicators extends CallToActionService {
}
