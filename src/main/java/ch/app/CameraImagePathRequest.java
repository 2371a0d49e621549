/*
 * Request type that yields a PhotoResult; TypedRequest receives its name from the string table.
 */
package ch.app;

import app.strings.L;

public class CameraImagePathRequest extends TypedRequest<PhotoResult> {
    public static final String TAG = "Camera.GetImageAsPath";

    public CameraImagePathRequest() {
        super(L.a(1136));
    }
}
