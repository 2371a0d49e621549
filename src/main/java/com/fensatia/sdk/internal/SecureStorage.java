/*
 * Declares no members of its own; it only extends CallToActionService.
 */
package com.fensatia.sdk.internal;

public interface SecureStorage extends CallToActionService {
}
