/*
 * Exposes an internal TrustToken's token and scope through the public com.fensatia.sdk.TrustToken
 * interface. Both values are copied once in the constructor, so later reassignment on the source
 * object is not seen here.
 */
package com.fensatia.sdk.internal;

import app.strings.L;

final class DeferrableTrustToken implements com.fensatia.sdk.TrustToken {
	
	private java.lang.String token;
	private java.lang.String scope;
	
	public DeferrableTrustToken(final TrustToken tokenData) {
		this.token = tokenData.token;
		this.scope = tokenData.scope;
	}

	@Override
	public java.lang.String getScope() {
		return scope;
	}

	@Override
	public java.lang.String getToken() {
		return token;
	}

	@Override
	public java.lang.String toString() {
		return L.a(1826) + token + '\'' +
				", scope='" + scope + '\'' +
				'}';
	}
}
