package com.fensatia.sdk.internal;

/**
 * The key PidCache keeps a pid under; stored through ClassRegistry's serializer.
 */
public interface PidKey extends Streamable {
}
