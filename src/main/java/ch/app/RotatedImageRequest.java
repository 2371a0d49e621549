package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.camera.internal.Rotation;

/**
 * General message for components that request a rotated image.
 */
public class RotatedImageRequest extends RotatedRequest {

    @NonNull public String imageAsBase64;

    /**
     * Rotation is handled by the superclass; the image string is stored exactly as given.
     */
    public RotatedImageRequest(Rotation rotation, @NonNull String imageAsBase64) {
        super(rotation);
        this.imageAsBase64 = imageAsBase64;
    }
}
