/*
 * Bound service whose onBind returns the single ServiceBinder created with the instance. That
 * binder answers queries through this class's native methods.
 */
package app.strings;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ShieldService extends Service {
    private final ServiceBinderBase binder = new ServiceBinder(this);

    native int b();

    native int d();

    native int c();

    native boolean a();

    public native IBinder a(Intent intent);

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
