/*
 * Contract for file access. It reads the content behind a Uri or a named file, writes and saves
 * byte data under a name, deletes and moves files, and maps between files, directories and Uris.
 * The name-based read, write, create, save and get methods declare IOException, as does moveFile.
 */
package ch.app;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

public interface FileStorage {
    String getPathFromUri(@NonNull Uri uri);

    byte[] readUri(@NonNull Uri uri);

    byte[] readBytes(@NonNull String name, boolean isPrivate) throws IOException;

    String writeBytes(@NonNull String name, byte[] data) throws IOException;

    void clear();

    boolean deleteIfExists(@NonNull String name);

    @NonNull
    File createFile(@NonNull String name) throws IOException;

    String saveFile(@NonNull String name, byte[] data, boolean isPrivate) throws IOException;

    File getFile(@NonNull String name) throws IOException;

    File getDirectory();

    public void moveFile(@NonNull File srcFile, @NonNull File targetFile) throws IOException;

    /**
     * Declared nullable, so callers must handle a missing Uri.
     */
    @Nullable
    Uri toUri(File fileUri);
}
