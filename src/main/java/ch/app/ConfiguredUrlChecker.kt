/*
 * A URI passes only when the secure browser configuration returns a non-null URL entry for it.
 */
package ch.app

import android.net.Uri
import javax.inject.Inject

internal class ConfiguredUrlChecker @Inject constructor(
    private val configuration: SecureBrowserConfig
) : UriValidator
{
  override fun isUriAllowed(uri: Uri): Boolean =
      configuration.getConfiguredUrlEntry(uri) != null
}
