/*
 * Reads Android raw resources and classpath resources fully into byte arrays or text. A missing
 * classpath resource or any I/O failure becomes the unchecked ResourceException. The static
 * methods share no state. Each opens its own stream in try-with-resources, so the stream is closed
 * whether reading succeeds or fails.
 */
package ch.app;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

import app.strings.L;

public final class ResourceReader {
    /**
     * Unchecked, so callers need no throws clause; it carries either a cause or a message.
     */
    public static class ResourceException extends RuntimeException {
        public ResourceException(final Exception e) {
            super(e);
        }

        public ResourceException(final String message) {
            super(message);
        }
    }

    @NonNull
    public static byte[] readRawBytes(@NonNull final Resources resources, final int id) {
        try {
            // openRawResource throws the unchecked Resources.NotFoundException for an unknown id,
            // and that exception passes through without being wrapped.
            try (InputStream inputStream = resources.openRawResource(id)) {
                return StreamUtils.readBytes(inputStream);
            }
        } catch (IOException e) {
            throw new ResourceException(e);
        }
    }

    @NonNull
    public static byte[] readResourceBytes(@NonNull final Class<?> clazz, final String relativePath) {
        // Without a leading slash, getResourceAsStream resolves the path relative to the class's
        // package. It returns null when nothing is found, and that null becomes a
        // ResourceException.
        try (final InputStream inputStream = clazz.getResourceAsStream(relativePath)) {
            if (inputStream != null) {
                return StreamUtils.readBytes(inputStream);
            } else {
                throw new ResourceException(String.format(L.a(1832), relativePath, clazz));
            }
        } catch (IOException e) {
            // Also catches an IOException thrown while closing the stream. Only the path and class
            // go into the message; the IOException is not attached.
            throw new ResourceException(String.format("Error while reading resource [%s] of [%s]", relativePath, clazz));
        }
    }

    @NonNull
    public static String readResourceText(@NonNull final Class<?> clazz, final String relativePath) {
        try (final InputStream inputStream = clazz.getResourceAsStream(relativePath)) {
            if (inputStream != null) {
                return StreamUtils.readText(inputStream);
            } else {
                throw new ResourceException(String.format("Resource [%s] is not a resource of [%s]", relativePath, clazz));
            }
        } catch (IOException e) {
            // Same handling as readResourceBytes, but the stream is read as text through
            // StreamUtils.readText.
            throw new ResourceException(String.format("Error while reading resource [%s] of [%s]", relativePath, clazz));
        }
    }
}
