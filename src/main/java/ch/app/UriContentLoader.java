/*
 * Loads a Uri's content through jdeferred Promises that resolve to its text or to a value the
 * given decoder builds from the stream.
 */
package ch.app;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import org.jdeferred.Promise;

public interface UriContentLoader {
   <T> Promise<T, Object, Object> loadAndDecode(@NonNull Uri boundImage, @NonNull Invoker<T, InputStream> decoder);
   Promise<String, Object, Object> loadText(@NonNull Uri uri);
}
