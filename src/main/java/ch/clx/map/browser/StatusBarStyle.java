/*
 * Parses a status bar setting without regard to case: "hidden" gives HIDDEN, while null, "shown"
 * and any other text give SHOWN.
 */
package ch.clx.map.browser;

import java.util.Locale;

public enum StatusBarStyle
{
    SHOWN,
    HIDDEN;

    public static StatusBarStyle getStatusBarStyle(String statusBarString)
    {
        if (statusBarString == null)
        {
            return SHOWN;
        }

        // Locale.ROOT keeps the lowercasing independent of the device language.
        switch (statusBarString.toLowerCase(Locale.ROOT))
        {
            case "shown":
                return SHOWN;
            case "hidden":
                return HIDDEN;
            default:
                return SHOWN;
        }
    }
}
