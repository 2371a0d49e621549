package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a resource whole into a Result, or opens it as a stream; getResult throws an unchecked
 * exception where reading fails.
 */
public interface ResourceProvider {
    Result readResult() throws IOException;

    int getPosition();

    Result getResult();

    InputStream openStream() throws IOException;
}
