/*
 * Stores and retrieves files in two places: a subfolder of the application cache directory, and a
 * "mapFiles" folder under the directory that FileSettings reports. Caller-supplied names are
 * joined onto one of these roots, and isWithin compares canonical paths before reading, writing or
 * deleting. Paths flagged as internal skip that check and are used exactly as given. The class
 * also publishes a file into the MediaStore image collection, moves files through channels, reads
 * content URIs and purges cache files older than five minutes. Each read or write first recreates
 * its root directory, because the directories may have been removed since construction.
 */
package ch.app;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.FileUtils;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.inject.Inject;

import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;

import app.strings.StringTable;

public class FileService implements FileStorage {


    /**
     * 5 × 60 × 1000 = 300000 ms, the age beyond which clear() deletes cache files.
     */
    public static final long MAX_FILE_AGE_MS = 5 * 60 * 1000L; //5 Minutes
    final public static String TEMP_PREFIX = "tmp";
    public final File cacheDir;
    public @NonNull final FileSettings pathProvider;

    public final ContentResolver contentResolver;

    public final Application application;
    public final Logger3 logger;

    @Inject
    public FileService(@NonNull final FileSettings pathProvider, @NonNull final Application application, @NonNull final Logger3 logger) {
        this.pathProvider = pathProvider;
        // The subfolder name comes from StringTable. The result of mkdirs is ignored, which is why
        // the ensure methods check the directory again later.
        this.cacheDir = new File(application.getCacheDir(), StringTable.getString(2344));
        this.cacheDir.mkdirs();
        contentResolver = application.getContentResolver();
        this.application = application;
        this.logger = logger;
    }
    public static boolean isStale(@NonNull final File file) {
        // Directories are never stale. For example, with a current time of 1000000 ms, a file
        // modified at 600000 is stale because 600000 < 700000.
        return !file.isDirectory() && file.lastModified() < System.currentTimeMillis() - MAX_FILE_AGE_MS;
    }

    @NonNull
    @Override
    public byte[] readBytes(@NonNull final String file, final boolean isInternalFile) {
        ensureMapFilesDir();

        final String path = resolvePath(file, isInternalFile);
        final File parsedFile = new File(path);

        // Internal paths bypass the mapFiles containment check. A missing, unreadable or
        // out-of-bounds file yields an empty array, which callers cannot tell apart from an empty
        // file.
        if ((isInternalFile || isWithin(mapFilesDir(), parsedFile)) && parsedFile.exists() && parsedFile.canRead()) {
            return FilesKt.readBytes(parsedFile);
        }

        return new byte[0];
    }

    @Override
    public void clear() {
        // listFiles returns null if the directory is gone or unreadable, in which case nothing is
        // deleted.
        final File[] files = cacheDir.listFiles();
        if (files != null) {
            Arrays.stream(files)
                    .filter(FileService::isStale)
                    .forEach(File::delete);
        }
    }

    @NonNull
    @Override
    public String writeBytes(@NonNull final String fileName, final byte[] data) throws IOException {

        ensureCacheDir();
        String name = fileName;
        // A name such as "../x" canonicalises to a path outside cacheDir, and isWithin then makes
        // the method throw.
        final String filePath = String.format("%s/%s", cacheDir.getPath(), name);
        final File tempImage = new File(filePath);
        if (!isWithin(cacheDir, tempImage)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        // Deleting first makes createNewFile succeed for a reused name. If createNewFile still
        // returns false, no data is written but the path is returned anyway.
        Files.deleteIfExists(Paths.get(filePath));
        Boolean newFileCreationSuccess = tempImage.createNewFile();
        if(newFileCreationSuccess){
            try(FileOutputStream outputStream = new FileOutputStream(tempImage)) {
                outputStream.write(data);
            }
        }

        return filePath;
    }

    @Override
    @Nullable
    public File getFile(@NonNull final String path) {
        ensureCacheDir();

        String name = path;
        final String filePath = String.format("%s/%s", cacheDir.getPath(), name);
        final File tempImage = new File(filePath);

        // Returns null when the file is outside cacheDir, is missing or cannot be read.
        if (isWithin(cacheDir, tempImage) && tempImage.exists() && tempImage.canRead()) {
            return tempImage;
        }

        return null;
    }

    @Override
    public File getDirectory() {
        return this.cacheDir;
    }

    @NonNull
    @Override
    public String saveFile(@NonNull final String path, final byte[] data, final boolean isInternalFile) throws IOException {
        ensureMapFilesDir();

        final String filePath = resolvePath(path, isInternalFile);
        final File mappedFile = new File(filePath);

        // Only non-internal paths must stay within mapFiles. Internal paths are written wherever
        // they point.
        if (!isInternalFile && !isWithin(mapFilesDir(), mappedFile)) {
            throw new IOException("Invalid file path: " + path);
        }

        Files.deleteIfExists(Paths.get(filePath));

        Boolean newFileCreationSuccess = mappedFile.createNewFile();
        if(newFileCreationSuccess){
            try(FileOutputStream outputStream = new FileOutputStream(mappedFile)) {
                outputStream.write(data);
            }
        }

        return filePath;
    }

    @Nullable
    @Override
    public Uri toUri(final File file) {
        final ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        // If insert returns null, the method returns null without copying and the source file is
        // kept.
        final Uri uri = this.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }

        // The source file is deleted only after a successful copy. An IOException removes the
        // inserted entry and returns null.
        try (final InputStream in = new FileInputStream(file); final OutputStream out = contentResolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("Unable to open output stream");
            }
            FileUtils.copy(in, out);
        } catch (final IOException e) {
            contentResolver.delete(uri, null, null);
            return null;
        }
        // A failed delete is only logged, and the URI is still returned.
        deleteTemporaryFile(file);

        return uri;
    }

    @Override
    public boolean deleteIfExists(@NonNull final String fileName) {
        try {
            // Names are always resolved as non-internal, so only files under mapFiles can be
            // deleted here. Paths outside it, and IOExceptions, give false.
            final String filePath = resolvePath(fileName, false);
            if (!isWithin(mapFilesDir(), new File(filePath))) {
                return false;
            }
            return Files.deleteIfExists(Paths.get(filePath));
        } catch (IOException ignored) {}
        return false;
    }

    @Override
    public void moveFile(@NonNull final File src, @NonNull final File dest) throws IOException {
        // A missing or unreadable source throws. The source is copied, then removed.
        if(src.exists() && src.canRead()) {
            if(dest.exists()) {
                Files.delete(dest.toPath());
            }

            // The source is deleted only after try-with-resources has closed both streams.
            try (FileInputStream inStream = new FileInputStream(src); FileOutputStream outStream = new FileOutputStream(dest)) {
                final FileChannel inChannel = inStream.getChannel();
                final FileChannel outChannel = outStream.getChannel();
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            }
            Files.delete(src.toPath());
        } else {
            throw new IOException("Cannot read source file: " + src.getPath());
        }
    }

    @NonNull
    @Override
    public byte[] readUri(@NonNull final Uri uri) {
        // Any IOException, including FileNotFoundException for a missing URI, results in an empty
        // array.
        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
            return ByteStreamsKt.readBytes(inputStream);
        } catch (IOException ignored) {}

        return new byte[0];
    }

    public final void deleteTemporaryFile(final File file) {
        final boolean deleted = file.delete();
        if (!deleted) {
            logger.logInfo("FileService - Failed to delete temporary photo file.");
        }
    }

    public final void ensureMapFilesDir() {
        // Builds the same path as mapFilesDir(), which is the root that resolvePath prefixes onto
        // non-internal names.
        final File tempFolder = new File(pathProvider.getApplicationDirectory() + "/mapFiles");
        if (!tempFolder.exists()) {
            tempFolder.mkdirs();
        }
    }

    public final void ensureCacheDir() {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    @NonNull
    @Override
    public File createFile(@NonNull final String extension) throws IOException {
        // For example, the extension "jpg" creates "tmp<random digits>.jpg" in cacheDir. Once such
        // files are older than five minutes, clear() removes them.
        return File.createTempFile(TEMP_PREFIX, String.format(".%s", extension), cacheDir);
    }

    @Override
    @Nullable
    public String getPathFromUri(@NonNull final Uri uri) {
        // ContentResolver.getType returns the MIME type of the URI, or null, rather than a
        // file-system path.
        return contentResolver.getType(uri);
    }

    public final String resolvePath(final String path, final boolean isInternalFile) {
        // With an application directory of "/data/app" and a path of "a/b.pdf", this gives
        // "/data/app/mapFiles/a/b.pdf". Internal paths are returned unchanged.
        return !isInternalFile ? String.format("%s/%s/%s", pathProvider.getApplicationDirectory(), "mapFiles", path) : path;
    }

    private File mapFilesDir() {
        return new File(String.format("%s/%s", pathProvider.getApplicationDirectory(), "mapFiles"));
    }

    private static boolean isWithin(final File baseDir, final File file) {
        try {
            final String base = baseDir.getCanonicalPath();
            final String target = file.getCanonicalPath();
            // Canonical paths resolve ".." and symbolic links. The trailing separator stops
            // "/d/mapFilesX" from matching "/d/mapFiles", and it also means the base directory
            // itself does not count as within. Resolution failure returns false.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
