/*
 * Single-method contract that turns a string into an android.net.Uri.
 */
package ch.app;

import android.net.Uri;

public interface UriResolver {
    Uri resolveUri(String uri);
}
