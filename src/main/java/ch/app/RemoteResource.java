/*
 * Pairs a resource URI with a way to open a connection to it.
 */
package ch.app;

import android.net.Uri;

import java.io.IOException;
import java.net.URLConnection;

public interface RemoteResource {
    URLConnection open() throws IOException;

    Uri getUri();
}
