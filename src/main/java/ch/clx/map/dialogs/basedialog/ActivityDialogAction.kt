/*
 * Lists the actions a dialog can report, each paired with a wire string that Gson uses through
 * SerializedName and that from() uses to map a string back to a constant.
 */
package ch.clx.map.dialogs.basedialog

import com.google.gson.annotations.SerializedName

/**
 * Dialog modal view actions
 */
enum class ActivityDialogAction(private val value: String) {

    @SerializedName("positive")
    POSITIVE("positive"),

    @SerializedName("negative")
    NEGATIVE("negative"),

    @SerializedName("neutral")
    NEUTRAL("neutral"),

    @SerializedName("next")
    NEXT("next"),

    @SerializedName("dismissAll")
    DISMISS_ALL("dismissAll"),

    @SerializedName("open")
    OPEN("open");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "dismissAll" gives DISMISS_ALL, while
         * "DISMISS_ALL" or an unknown string throws IllegalArgumentException.
         */
        @JvmStatic
        fun from(value: String): ActivityDialogAction =
            values().find { it.value == value }
            ?: throw IllegalArgumentException("Invalid ActivityDialogAction value: $value")
    }
}
