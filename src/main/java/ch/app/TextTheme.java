/*
 * Immutable bundle of the colors and fonts used to style text: five packed ARGB color ints, as
 * marked by @ColorInt, plus DesignFont styles for title, body and caption. The constructor takes
 * each value once, in declaration order, and the getters return them unchanged; the fields are
 * also public and final, so they can be read directly.
 */
package ch.app;

import androidx.annotation.ColorInt;

public class TextTheme {

    @ColorInt
    public final int backgroundColor;

    @ColorInt
    public final int titleColor;

    @ColorInt
    public final int borderColor;

    @ColorInt
    public final int shadowColor;

    @ColorInt
    public final int accentColor;

    public final DesignFont titleStyle;
    public final DesignFont bodyStyle;
    public final DesignFont captionStyle;

    /**
     * The argument order matters because the five colors share one int type; swapping two of them
     * still compiles but swaps the colors.
     */
    public TextTheme(@ColorInt int backgroundColor, @ColorInt int titleColor,
                      @ColorInt int borderColor, @ColorInt int shadowColor, @ColorInt int accentColor,
                     DesignFont titleStyle, DesignFont bodyStyle, DesignFont captionStyle) {
        this.backgroundColor = backgroundColor;
        this.titleColor = titleColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.accentColor = accentColor;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
    }

    @ColorInt
    public int getBackgroundColor() {
        return backgroundColor;
    }

    @ColorInt
    public int getAccentColor() {
        return accentColor;
    }

    public DesignFont getCaptionStyle() {
        return captionStyle;
    }

    public DesignFont getBodyStyle() {
        return bodyStyle;
    }

    @ColorInt
    public int getBorderColor() {
        return borderColor;
    }

    @ColorInt
    public int getShadowColor() {
        return shadowColor;
    }

    public DesignFont getTitleStyle() {
        return titleStyle;
    }

    @ColorInt
    public int getTitleColor() {
        return titleColor;
    }
}
