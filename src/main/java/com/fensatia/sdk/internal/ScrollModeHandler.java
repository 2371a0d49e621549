/*
 * Adds no members of its own and only extends CallToActionService.
 */
package com.fensatia.sdk.internal;

public interface ScrollModeHandler extends CallToActionService {
}
