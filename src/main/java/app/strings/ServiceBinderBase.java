package app.strings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of IServiceControl: answers the four calls for ServiceBinder, and asInterface gives
 * callers an IServiceControl for a local or a remote binder.
 */
public abstract class ServiceBinderBase extends Binder implements IServiceControl {
    private static final String DESCRIPTOR = IServiceControl.class.getName();
    private static final int TRANSACTION_GET_LEVEL = IBinder.FIRST_CALL_TRANSACTION;
    private static final int TRANSACTION_GET_MODE = IBinder.FIRST_CALL_TRANSACTION + 1;
    private static final int TRANSACTION_GET_VERSION = IBinder.FIRST_CALL_TRANSACTION + 2;
    private static final int TRANSACTION_IS_ENABLED = IBinder.FIRST_CALL_TRANSACTION + 3;

    public ServiceBinderBase() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * Null for a null binder; the local object when the binder lives in this process.
     */
    public static IServiceControl asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IServiceControl) {
            return (IServiceControl) local;
        }
        return new Proxy(binder);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < TRANSACTION_GET_LEVEL || code > TRANSACTION_IS_ENABLED) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        switch (code) {
            case TRANSACTION_GET_LEVEL:
                reply.writeInt(getLevel());
                break;
            case TRANSACTION_GET_MODE:
                reply.writeInt(getMode());
                break;
            case TRANSACTION_GET_VERSION:
                reply.writeInt(getVersion());
                break;
            default:
                reply.writeInt(isEnabled() ? 1 : 0);
                break;
        }
        return true;
    }

    private static final class Proxy implements IServiceControl {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return remote;
        }

        private int call(int code) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override // app.strings.IServiceControl
        public int getLevel() {
            return call(TRANSACTION_GET_LEVEL);
        }

        @Override // app.strings.IServiceControl
        public int getMode() {
            return call(TRANSACTION_GET_MODE);
        }

        @Override // app.strings.IServiceControl
        public int getVersion() {
            return call(TRANSACTION_GET_VERSION);
        }

        @Override // app.strings.IServiceControl
        public boolean isEnabled() {
            return call(TRANSACTION_IS_ENABLED) != 0;
        }
    }
}
