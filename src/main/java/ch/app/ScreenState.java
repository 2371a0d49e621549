/*
 * Describes how a secure-browser screen behaves for URLs that match its patterns: navigation,
 * close button, injected scripts, rotation and colors. Instances come either from the Builder or
 * from Gson, which fills the SerializedName fields after the private no-argument constructor has
 * set the builder defaults. getMaxMatchLength turns each wildcard pattern into a case-insensitive
 * prefix regex and reports the length of the longest pattern that matches.
 */
package ch.app;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.strings.StringTable;

public class ScreenState {
    /**
     * Fallback screen with one pattern from the string table and a close button, with navigation
     * allowed by the builder default.
     */
    public static final ScreenState UNKNOWN_SECURE_BROWSER_APP = new Builder(Collections.singletonList(StringTable.get(2341)))
            .setProvideCloseButton(true)
            .build();

    @SerializedName("url")
    public List<String> urlList;

    @SerializedName("canNavigateAway")
    private boolean canNavigateAway;

    @SerializedName("provideCloseButton")
    private boolean provideCloseButton;

    @SerializedName("injectJavaScripts")
    private List<String> jsList;

    @SerializedName("rotation")
    public String rotation;

    @SerializedName("backgroundColor")
    public String backgroundColor;

    @SerializedName("foregroundColor")
    public String foregroundColor;

    @SerializedName("statusBarStyle")
    public String statusBarStyle;

    /**
     * Guards the lazy replacement of a null urlList, which stays null when Gson reads JSON that
     * has no url field.
     */
    private boolean isInitialized;

    private ScreenState(Builder builder) {
        urlList = builder.urlList;
        canNavigateAway = builder.canNavigateAway;
        provideCloseButton = builder.provideCloseButton;
        rotation = builder.rotation;
        backgroundColor = builder.backgroundColor;
        foregroundColor = builder.foregroundColor;
        statusBarStyle = builder.statusBarStyle;
        jsList = builder.jsList;
    }

    private ScreenState() {
        // Gives Gson-created instances the builder defaults, such as canNavigateAway being true,
        // before the JSON values overwrite them.
        this(new Builder(null));
    }

    private void init() {
        if (null == urlList) {
            urlList = new ArrayList<>();
        }

        isInitialized = true;
    }

    private boolean isUrlRegex(String regEx, String url) {
        try {
            regEx = regEx.replaceAll("[^a-z0-9*]", "\\\\$0");
            regEx = regEx.replaceAll("[*]", ".$0");
            Pattern p = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
            // lookingAt anchors at the start of the URL but not at the end, so a pattern matches
            // any URL that begins with it; any regex error counts as no match.
            return p.matcher(url).lookingAt();
        } catch (Exception unused) {
            return false;
        }
    }

    public boolean getCanNavigateAway() {
        return canNavigateAway;
    }

    public List<String> getJsList() {
        return jsList;
    }

    public boolean getProvideCloseButton() {
        return provideCloseButton;
    }

    public boolean isMatch(String url) {
        // An empty pattern matches every URL but has length 0, so on its own it does not count as
        // a match here.
        return getMaxMatchLength(url) > 0;
    }

    /**
     * Returns the length of the longest URL pattern matching the given URL.
     * Returns -1 if there are no match
     */
    public int getMaxMatchLength(final String url) {
        // Both the URL and each pattern are lower-cased, so matching ignores case.
        final String lowerUrl = url.toLowerCase(Locale.ROOT);

        int maxMatchLength = -1;
        if (!isInitialized) {
            init();
        }

        for (String regPattern : urlList) {
            if (isUrlRegex(regPattern.toLowerCase(Locale.ROOT), lowerUrl)) {
                if (regPattern.length() > maxMatchLength) {
                    maxMatchLength = regPattern.length();
                }
            }
        }

        return maxMatchLength;
    }

    public boolean hasJSInjection() {
        return this.jsList != null && !this.jsList.isEmpty();
    }

    public static class Builder {
        public List<String> jsList;
        public final List<String> urlList;
        public String rotation;
        public String foregroundColor;
        public String backgroundColor;
        public String statusBarStyle;

        /**
         * Navigation is allowed unless it is turned off; the close button is off unless it is
         * turned on.
         */
        public boolean canNavigateAway = true;
        public boolean provideCloseButton;

        public Builder(List<String> urlList) {
            this.urlList = urlList;
        }

        public Builder setCanNavigateAway(boolean canNavigateAway) {
            this.canNavigateAway = canNavigateAway;
            return this;
        }

        public Builder setProvideCloseButton(boolean provideCloseButton) {
            this.provideCloseButton = provideCloseButton;
            return this;
        }

        public Builder setRotation(String rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setForegroundColor(String foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public Builder setStatusBarStyle(String statusBarStyle) {
            this.statusBarStyle = statusBarStyle;
            return this;
        }

        public Builder addJs(String js) {
            // Replaces any earlier list with an immutable one-element list rather than appending
            // to it.
            this.jsList = Collections.singletonList(js);
            return this;
        }

        public Builder setJsList(List<String> jsList) {
            this.jsList = jsList;
            return this;
        }

        public ScreenState build() {
            return new ScreenState(this);
        }
    }
}
