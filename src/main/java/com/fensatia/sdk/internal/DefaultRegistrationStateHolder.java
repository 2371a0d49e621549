package com.fensatia.sdk.internal;

/**
 * The registration state holder each ProtocolHandler makes for itself.
 */
final class DefaultRegistrationStateHolder implements RegistrationStateHolder {
    private HandshakeResult state;
    private boolean set;

    @Override
    public synchronized void setState(HandshakeResult state) {
        this.state = state;
        this.set = true;
    }

    @Override
    public synchronized boolean hasState() {
        return this.set;
    }

    @Override
    public synchronized HandshakeResult getState() {
        return this.state;
    }

    @Override
    public synchronized ErrorInfo getLastError() {
        if (this.state == null || this.state.status == 0) {
            return null;
        }
        ErrorInfo error = new ErrorInfo();
        error.code = java.lang.String.valueOf(this.state.status);
        error.message = this.state.message;
        return error;
    }
}
