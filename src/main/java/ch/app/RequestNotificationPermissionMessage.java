package ch.app;

import app.strings.StringTable;

public class RequestNotificationPermissionMessage extends TypedRequest<EmptyResult> {

    /**
     * Equals the simple class name.
     */
    public static final String TAG = "RequestNotificationPermissionMessage";

    public RequestNotificationPermissionMessage() {
        // The request name comes from the string table. The expected result type is
        // EmptyResult.
        super(StringTable.get(992));
    }
}
