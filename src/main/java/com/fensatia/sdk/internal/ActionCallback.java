/*
 * Adds no members of its own; it only extends CallToActionService.
 */
package com.fensatia.sdk.internal;

public interface ActionCallback extends CallToActionService {
}
