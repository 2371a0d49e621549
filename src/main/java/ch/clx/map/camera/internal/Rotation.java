/*
 * Converts an EXIF orientation code into one of four rotations; any code other than the plain
 * rotations raises an unchecked exception.
 */
package ch.clx.map.camera.internal;

import android.media.ExifInterface;

public enum Rotation
{
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270;

    public static Rotation create(int exifOrientationInt)
    {
        switch (exifOrientationInt)
        {
            case ExifInterface.ORIENTATION_NORMAL:
            // An undefined orientation counts as no rotation.
            case ExifInterface.ORIENTATION_UNDEFINED:
                return ROTATE_0;
            case ExifInterface.ORIENTATION_ROTATE_90:
                return ROTATE_90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return ROTATE_180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return ROTATE_270;

            // Every other code throws, including the mirrored and transposed EXIF orientations, so
            // callers must catch InvalidOrientationException or pass only the codes above.
            default:
                throw new InvalidOrientationException(
                        String.format("Unexpected EXIF orientation code [%s]", exifOrientationInt)
                );
        }
    }

    public static class InvalidOrientationException extends RuntimeException
    {
        public InvalidOrientationException(String message)
        {
            super(message);
        }
    }
}
