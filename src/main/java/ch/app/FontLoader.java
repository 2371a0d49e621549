/*
 * Loads a typeface from the app's font resources. The part of uri before the last occurrence of a
 * string-table entry becomes the resource name, looked up under the font type in the app's own
 * package.
 */
package ch.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import javax.inject.Inject;

import app.strings.StringTable;

public class FontLoader implements TypefaceProvider {

    @Inject
    public FontLoader() {
    }

    @Override
    @SuppressLint("DiscouragedApi")
    public Typeface loadTypeface(final Context context, final String uri) {
        // If that entry does not occur in uri, lastIndexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        final String fileName = uri.substring(0, uri.lastIndexOf(StringTable.get(2074)));
        final int resourceId = context.getResources().getIdentifier(fileName, "font", context.getPackageName());
        return context.getResources().getFont(resourceId);
    }
}
