/*
 * Base for InputStream filters that hold the wrapped stream and an int state. propagateEnd
 * re-enables the terminator check of a wrapped TerminatedInputStream when this stream ends.
 */
package com.fensatia.sdk.internal;

import java.io.InputStream;

abstract class WrapperInputStream extends InputStream {

    public final InputStream wrapped;
    public int state;

    public WrapperInputStream(InputStream wrapped, int state) {
        this.wrapped = wrapped;
        this.state = state;
    }

    public final void propagateEnd() {
        InputStream wrapped = this.wrapped;
        if (wrapped instanceof TerminatedInputStream) {
            ((TerminatedInputStream) wrapped).setTerminatorEnabled(true);
        }
    }
}
