/*
 * Maps a URL string to an int orientation value for the secure browser.
 */
package ch.app;

import androidx.annotation.NonNull;

public interface SecureBrowserOrientationResolver {
    @NonNull
    int getOrientation(String url);
}
