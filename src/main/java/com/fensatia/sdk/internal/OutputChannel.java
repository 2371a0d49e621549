/*
 * Channel that adds two ways to write: a raw OutputStream or a DataOutputStream, either of which
 * may fail with IOException.
 */
package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public interface OutputChannel extends BaseChannel {

    OutputStream openStream() throws IOException;

    DataOutputStream openDataStream() throws IOException;
}
