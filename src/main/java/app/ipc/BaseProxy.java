/*
 * Client side of a Binder interface. Each request parcel starts with the interface descriptor and
 * goes through the wrapped binder under a transaction code; the reply is then either handed back
 * or released. Every send method recycles the request parcel it receives in a finally block, so
 * callers must not touch that parcel afterwards. Methods that return a reply leave its recycling
 * to the caller. One-way sends pass flag 1 with no reply parcel, so nothing is read back and the
 * call does not wait for the remote side.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseProxy implements IInterface {
    /**
     * Every branch of asBinder and newRequestParcel gives the same result whatever this value is.
     */
    public final int variant;
    public final IBinder binder;
    public final String descriptor;

    public BaseProxy(IBinder binder, String descriptor, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            case 2:
                return this.binder;
            default:
                return this.binder;
        }
    }

    /**
     * This is a synchronous call (flag 0). readException rethrows an exception written by the
     * remote side, and a runtime failure also recycles the reply before propagating.
     */
    public Parcel transactForResult(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public void transactAndRelease(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Works like the checked variants, but any throwable, RemoteException included, escapes
     * undeclared through sneakyThrow. The returned reply belongs to the caller.
     */
    public Parcel transactAndReadUnchecked(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
            return reply;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Flag 1 makes this a one-way call, so no reply parcel is allocated.
     */
    public void sendOneWayChecked(Parcel parcel, int code) {
        try {
            try {
                this.binder.transact(code, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Parcel transactAndReadReply(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public void sendOneWay(Parcel parcel, int code) {
        try {
            try {
                this.binder.transact(code, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Parcel newHeaderParcel() {
        Parcel parcel = Parcel.obtain();
        // The descriptor token lets the remote stub check that the request targets the expected
        // interface before it reads any arguments.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public Parcel newRequestParcel() {
        switch (this.variant) {
            case 1: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
            default: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
