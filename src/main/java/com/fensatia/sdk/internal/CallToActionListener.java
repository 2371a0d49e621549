/*
 * Declares an interface that adds no members of its own to CallToActionService.
 */
package com.fensatia.sdk.internal;

public interface CallToActionListener extends CallToActionService {}
