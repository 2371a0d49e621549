/*
 * Typed request carrying a RotatedImageRequest payload, named by a string-table entry passed to
 * TypedRequest.
 */
package ch.app;

import app.strings.StringTable;

public class GetImageAsBase64Command extends TypedRequest<RotatedImageRequest> {
    public static final String TAG = "Camera.GetImageAsBase64";

    public GetImageAsBase64Command() {
        super(StringTable.getString(583));
    }
}
