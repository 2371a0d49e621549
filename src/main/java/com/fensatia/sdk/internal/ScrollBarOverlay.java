package com.fensatia.sdk.internal;

/**
 * Declares no members, only marking a type that extends CallToActionService.
 */
public interface ScrollBarOverlay extends CallToActionService {
}
