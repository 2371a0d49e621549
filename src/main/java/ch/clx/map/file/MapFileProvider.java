package ch.clx.map.file;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's FileProvider: hands out content URIs for its own files (e.g. a photo the camera app
 * writes). The manifest registers it under the authority "[package name].fileprovider".
 */
public class MapFileProvider extends FileProvider
{
    private static String getAuthority(Context context)
    {
        return context.getPackageName() + ".fileprovider";
    }

    public static Uri getUriForFile(Context context, File file)
    {
        return FileProvider.getUriForFile(context, getAuthority(context), file);
    }

    /**
     * Label of the ClipData that carries a URI of this provider: its authority.
     */
    public static String getClipLabel(Context context)
    {
        return getAuthority(context);
    }
}
