package ch.app;

import androidx.annotation.ColorInt;

/**
 * Resolves colors by name.
 *
 */
public interface ColorResolver {
   /**
    * Returns the resolved color as a raw RGB value (including alpha)
    * @param fallback name of the color to resolve
    * @return the resolved color
    */
   @ColorInt  int getColor(String fallback);
}
