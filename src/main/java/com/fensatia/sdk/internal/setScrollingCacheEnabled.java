/*
 * Unchecked exception carrying only a message, passed straight to RuntimeException.
 */
package com.fensatia.sdk.internal;

final class setScrollingCacheEnabled extends RuntimeException {

	public setScrollingCacheEnabled(java.lang.String msg) {
		super(msg);
	}

}
