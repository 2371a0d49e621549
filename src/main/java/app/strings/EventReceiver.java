/*
 * Broadcast receiver that hands every received context and intent to its native method a.
 */
package app.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class EventReceiver extends BroadcastReceiver {
    private native void a(Context ctx, Intent intent);

    @Override
    public void onReceive(Context ctx, Intent intent) {
        a(ctx, intent);
    }
}
