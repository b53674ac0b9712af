/*
 * Reply parcels come from Parcel's pool, so the finally block recycles the reply even when reading
 * throws; the caller must not touch the reply after fromReply returns.
 */
package app.stub;

import android.os.IBinder;
import android.os.Parcel;

import app.wrapper.RemoteObject;

/**
 * Reads the created remote object from a reply and recycles the reply.
 */
public final class RemoteObjects {
    public static RemoteObject fromReply(Parcel reply) {
        try {
            IBinder binder = reply.readStrongBinder();
            return binder == null ? null : new RemoteObject(binder);
        } finally {
            reply.recycle();
        }
    }
}
