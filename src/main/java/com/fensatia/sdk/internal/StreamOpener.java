package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Opens a value; the unchecked form throws an unchecked exception where opening fails.
 */
public interface StreamOpener {
    Value open() throws IOException;

    Value openUnchecked();
}
