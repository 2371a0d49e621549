package ch.app;

import android.content.Context;
import android.graphics.Typeface;

/** Interface for loading typeface */
public interface TypefaceProvider {

    /**
     * Loads a typeface defined by name
     *
     * @param context used to load the typeface
     * @param name of the font
     * @return Typeface object
     */
    Typeface loadTypeface(Context context, String name);
}
