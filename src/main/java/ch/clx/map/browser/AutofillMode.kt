/*
 * Autofill importance settings that Gson reads from JSON names such as "auto" or "disabled". Each
 * constant carries the matching Android View IMPORTANT_FOR_AUTOFILL_* integer, which
 * SecureBrowserActivity passes to the web view.
 */
package ch.clx.map.browser

import com.google.gson.annotations.SerializedName

enum class AutofillMode(val mode: Int) {
    @SerializedName("auto")
    IMPORTANT_FOR_AUTOFILL_AUTO(0),

    @SerializedName("enabled")
    IMPORTANT_FOR_AUTOFILL_YES(1),

    @SerializedName("disabled")
    IMPORTANT_FOR_AUTOFILL_NO(2),

    @SerializedName("enabled_excluded_descendants")
    IMPORTANT_FOR_AUTOFILL_YES_EXCLUDE_DESCENDANTS(4),

    @SerializedName("disabled_excluded_descendants")
    IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS(8)
}
