/*
 * Turns a color string into an Android ARGB int.
 */
package ch.app;

import android.graphics.Color;

import javax.inject.Inject;

public class DefaultColorParser implements ColorResolver {
    @Inject
    public DefaultColorParser() {
        // Default constructor for Dagger.
    }

    @Override
    public int getColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return Color.parseColor(color);
    }
}
