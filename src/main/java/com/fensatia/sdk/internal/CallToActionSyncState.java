/*
 * Adds no members; a CallToActionService under another type name.
 */
package com.fensatia.sdk.internal;

public interface CallToActionSyncState extends CallToActionService {
}
