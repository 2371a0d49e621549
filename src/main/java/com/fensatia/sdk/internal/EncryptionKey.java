/*
 * A marker type: a java.security.Key that adds no members of its own.
 */
package com.fensatia.sdk.internal;

import java.security.Key;

public interface EncryptionKey extends Key {
}
