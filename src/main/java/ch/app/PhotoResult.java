package ch.app;

import androidx.annotation.NonNull;

import ch.clx.map.camera.internal.Rotation;

public class PhotoResult extends RotatedRequest {


    /**
     * Path of the photo taken by the camera.
     */
    @NonNull
    public String imageAsPath;

    /**
     * Creates a new photo result.
     */
    public PhotoResult(Rotation rotation, @NonNull String imageAsPath) {
        // The rotation is kept by RotatedRequest. The path is stored unchecked.
        super(rotation);
        this.imageAsPath = imageAsPath;
    }


}
