/*
 * Holds display defaults, feature flags and per-app ScreenState entries for the secure browser,
 * and chooses the entry that applies to a URI. getConfiguredUrlEntry() scores each entry with
 * getMaxMatchLength() and keeps the highest. It falls back to
 * ScreenState.UNKNOWN_SECURE_BROWSER_APP only when allowUnknownApps is true.
 */
package ch.app;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.clx.map.app.BuildType;
import ch.clx.map.browser.AutofillMode;
import ch.clx.map.browser.SecureBrowserCacheType;

import java.util.HashMap;
import java.util.Map;

import app.strings.StringTable;

public class SecureBrowserConfig {

    private String defaultForegroundColor;
    private String defaultBackgroundColor;
    private String defaultStatusBarStyle;
    private String defaultRotation;
    public boolean allowWebDebugging = false;
    private boolean allowCopyPaste = false;
    public boolean allowUnknownApps = false;
    public Map<String,ScreenState> apps = new HashMap<>();
    public AutofillMode autofillMode = AutofillMode.IMPORTANT_FOR_AUTOFILL_AUTO;
    public SecureBrowserCacheType allowCache = SecureBrowserCacheType.OFF;
    private String localFilesDomain = StringTable.getString(2101);
    /**
     * Copies localFilesDomain, which is already set because field initializers run top to bottom.
     */
    private String localFilesPath = localFilesDomain;

    @NonNull
    public SecureBrowserCacheType getAllowCache() {
        return allowCache;
    }

    public boolean getAllowCopyPaste(BuildType buildType) {
        // DEBUG builds allow copy-paste regardless of the flag; any other build depends on
        // allowCopyPaste, which starts false.
        return buildType == BuildType.DEBUG || allowCopyPaste;
    }

    public boolean getAllowUnknownApps() {
        return allowUnknownApps;
    }

    public boolean getAllowWebDebugging() {
        return allowWebDebugging;
    }

    @NonNull
    public AutofillMode getAutofillMode() {
        return autofillMode;
    }

    public ScreenState getConfiguredUrlEntry(Uri uri) {
        // Starts at -1, so an entry scoring 0 is still chosen, while one scoring -1 or less never
        // is; with scores 3 and 7, the entry scoring 7 wins.
        int maxIndex = -1;
        ScreenState config = null;
        for(Map.Entry<String,ScreenState> e : apps.entrySet() ) {
            ScreenState cfg = e.getValue();
            int i = cfg.getMaxMatchLength(uri.toString());
            // The comparison is strict, so on a tie the entry met first in HashMap iteration order
            // is kept, and that order is not defined.
            if( i > maxIndex ) {
                config = cfg;
                maxIndex = i;
            }
        }
        if (config != null) {
            return config;
        }
        if (allowUnknownApps) {
            return ScreenState.UNKNOWN_SECURE_BROWSER_APP;
        }
        // Null means no entry matched and unknown apps are not allowed; callers must handle it.
        return null;
    }

    public String getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public String getDefaultForegroundColor() {
        return defaultForegroundColor;
    }

    public String getDefaultRotation() {
        return defaultRotation;
    }

    public String getDefaultStatusBarStyle() {
        return defaultStatusBarStyle;
    }

    public String getLocalFilesDomain() {
        return localFilesDomain;
    }

    public String getLocalFilesPath() {
        return localFilesPath;
    }

    /**
     * Delegates unchanged, so for every URL it returns the same result as getConfiguredUrlEntry().
     */
    @Nullable
    public ScreenState getTrustedUrlEntry(Uri url) {
        return getConfiguredUrlEntry(url);
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter later lookups.
     */
    @NonNull
    public Map<String,ScreenState> getUrlEntries() {
        return apps;
    }

    public void setDefaultBackgroundColor(String defaultBackgroundColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
    }

    public void setDefaultForegroundColor(String defaultForegroundColor) {
        this.defaultForegroundColor = defaultForegroundColor;
    }

    public void setDefaultRotation(String defaultRotation) {
        this.defaultRotation = defaultRotation;
    }

    public void setDefaultStatusBarStyle(String defaultStatusBarStyle) {
        this.defaultStatusBarStyle = defaultStatusBarStyle;
    }


}
