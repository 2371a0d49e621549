/*
 * On connection, wraps the binder with ServiceBinderBase.asInterface and passes the result to
 * native a.
 */
package app.strings;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class ServiceConnector implements ServiceConnection {
    private native void a(IServiceControl binder);

    @Override // android.content.ServiceConnection
    public void onServiceConnected(ComponentName cn, IBinder binder) {
        a(ServiceBinderBase.asInterface(binder));
    }

    /**
     * Nothing is forwarded here, so native code is not told when the service goes away.
     */
    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName cn) {
    }
}
