package ch.clx.map.camera;

import ch.app.Tag;

/**
 * Error tags a camera request can end with.
 */
public enum CameraError implements Tag
{
    CANCELED,
    ALREADY_ACTIVE,
    PERMISSION_DENIED,
    // Could not save the image to disk
    STORAGE_FAILED
}
