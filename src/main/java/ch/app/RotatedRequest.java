package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.camera.internal.Rotation;

/**
 * A camera reply that carries the image's rotation, so the page can turn it upright.
 */
public abstract class RotatedRequest extends MessageBase {
    @NonNull
    public final Rotation rotation;

    public RotatedRequest(@NonNull Rotation rotation) {
        this.rotation = rotation;
    }
}
