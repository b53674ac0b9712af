/*
 * asBinder returns exactly the binder it was built with, so writing this object to a parcel, as
 * ParcelWriter does, sends that same binder on.
 */
package app.wrapper;

import android.os.IBinder;

/**
 * A remote object read back from a reply: the binder of the created object, null when none came.
 */
public final class RemoteObject implements WrappedObject {
    public final IBinder binder;

    public RemoteObject(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
