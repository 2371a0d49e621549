package com.fensatia.sdk.internal;

/**
 * getCause returns only the cause passed to the two-argument constructor, and null otherwise.
 */
public class ChainedException extends Exception {
	
	private Throwable cause;

	public ChainedException() {
	}
	
	public ChainedException(java.lang.String msg) {
		super(msg);
	}
	
	public ChainedException(java.lang.String msg, Throwable cause) {
		super(msg);
        this.cause = cause;
    }

	@Override
	public Throwable getCause() {
        return(cause);
    }

}
