/*
 * Loads by showing the OTP entry fragment on the current activity and returning the promise that
 * call gives back. If the current activity is missing or is not a FragmentActivity, it returns an
 * already rejected promise with NO_ACTIVITY_AVAILABLE.
 */
package ch.app

import androidx.fragment.app.FragmentActivity
import ch.clx.map.core.MapError
import javax.inject.Inject

class MapSessionStarter @Inject constructor(
	private val activityProvider: ActivityAware,
	private val translationProvider: TranslationService,
	private val secureChannel: AuthClient,
	private val designProvider: ThemeColors
) : DataLoader {

	override fun load(): ChainablePromise<EmptyResult> {
		val p = (activityProvider.activity as? FragmentActivity)?.let {
			OtpEntryFragment.show(it , translationProvider, secureChannel, designProvider)
		} ?: return DeferredPromise.rejected(MapError.NO_ACTIVITY_AVAILABLE)
		return p
	}
}
