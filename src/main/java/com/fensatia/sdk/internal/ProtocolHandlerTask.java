package com.fensatia.sdk.internal;

/**
 * Delivers an OTP update to the app listener when run.
 */
final class ProtocolHandlerTask implements Runnable {

	public final ProtocolHandler owner;
	public final com.fensatia.sdk.listener.OtpListener listener;
	
	public ProtocolHandlerTask(ProtocolHandler owner, com.fensatia.sdk.listener.OtpListener listener) {
		
		this.owner = owner;
		this.listener = listener;
	}

	@Override
    public final void run() {
		
		OtpSession state;
		// OtpSession is built at run time from the host and enrollment store.
		state = new OtpSession(this.owner.host, null, null, this.owner.signals);
		
		this.listener.onOtpUpdated(new ServiceDelegate(this.owner.host), state);
	}
}
