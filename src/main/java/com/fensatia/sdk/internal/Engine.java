package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Hashtable;

/**
 * What a DeferrableAuth hands its buffered request to (its handler answers a handle) and
 * releases the handle with.
 */
public abstract class Engine {
    public Handler handler;

    public abstract void release(int handle) throws IOException;

    public interface Handler {
        int process(DeferrableAuth parent, String remoteName, int mode,
                Hashtable<String, String> properties, byte[] data) throws IOException;
    }
}
