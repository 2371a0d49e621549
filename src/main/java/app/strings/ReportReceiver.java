/*
 * Broadcast receiver that forwards each context and intent it receives straight to its native
 * method a.
 */
package app.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReportReceiver extends BroadcastReceiver {
    private native void a(Context ctx, Intent intent);

    @Override
    public void onReceive(Context ctx, Intent intent) {
        a(ctx, intent);
    }
}
