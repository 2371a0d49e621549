/*
 * Routes each received auth to one of two listeners by the category the categorizer gives it; auth
 * in any other category reaches neither listener.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.AuthCategory
import com.fensatia.sdk.callstoaction.DeferrableAuthListener
import com.fensatia.sdk.listener.AuthListener

internal class AuthDispatcher(private val dataProvider: AuthCategorizer, private val listener: AuthListener, private val deferrableListener: DeferrableAuthListener) {

	fun onAuth(service: com.fensatia.sdk.Service, auth: AuthImpl) {
		// The auth is categorized once per call, and that result alone picks the listener.
		when (dataProvider.categorize(auth)) {
			AuthCategory.STANDARD -> listener.onAuthReceived(service, auth)
			AuthCategory.DEFERRABLE -> deferrableListener.onDeferrableAuthReceived(service, auth)
			else -> {}
		}
	}
}
