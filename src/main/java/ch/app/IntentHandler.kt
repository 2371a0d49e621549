/*
 * Contract for a component that reacts to an incoming Android Intent.
 */
package ch.app

import android.content.Intent

interface IntentHandler {
	fun handleIntent(intent: Intent)
}
