package com.fensatia.sdk.internal;

/**
 * A pid PidCache keeps; stored through ClassRegistry's serializer.
 */
public interface Pid extends Streamable {
}
