package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A client whose storage holds named blobs (NamedResource reads one).
 */
public interface Archive {
    Storage getStorage();

    interface Storage {
        byte[] read(java.lang.String name) throws IOException;
    }
}
