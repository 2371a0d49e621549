package com.fensatia.sdk.internal;

/**
 * Marker type; declares nothing beyond CallToActionService.
 */
public interface PrimaryCallToActionService extends CallToActionService {
}
