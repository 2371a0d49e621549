/*
 * Declares no members, so implementing it adds only a type.
 */
package com.fensatia.sdk.internal;

public interface InternalMarker {
}
