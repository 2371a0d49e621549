/*
 * Holds nullable button colours for the normal and pressed states; by default the pressed text and
 * border are grey.
 */
package ch.app

import app.strings.StringTable

data class DesignButtonAttributes(
    val backgroundColor: String? = StringTable.get(684),
    val textColor: String? = "#FFFFFF",
    val borderColor: String? = "#FFFFFF",
    val pressedBackgroundColor: String? = StringTable.get(684),
    val pressedTextColor: String? = "#888888",
    val pressedBorderColor: String? = "#888888"
)
