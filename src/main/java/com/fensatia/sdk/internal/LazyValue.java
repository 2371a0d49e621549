package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A value loaded when asked for; toValue throws an unchecked exception where loading fails.
 */
public interface LazyValue {
    EncodedValue load() throws IOException;

    EncodedValue toValue();
}
