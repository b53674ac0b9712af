/*
 * Client side of the tunnel service binder. Each method writes the interface token and its
 * arguments into a pooled Parcel, calls transact with a fixed transaction code, and rethrows any
 * exception written into the reply before reading the result. The codes are 1 for start, 2 for
 * get, 3 for is-running, 4 for stop and 5 for stats, and they must match the service's dispatch.
 * Both Parcels are recycled in finally blocks, so they are released on every path.
 */
package com.alroren;

import app.aidl.AidlParcels;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class VpnTunnelServiceProxy implements IVpnTunnelService {
    /**
     * Binder of the remote service. It must be set before any call, since every method transacts
     * on it.
     */
    public IBinder remote;

    @Override
    public Bundle getStats() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.alroren.IVpnTunnelService");
            this.remote.transact(5, data, reply, 0);
            reply.readException();
            Parcelable.Creator creator = Bundle.CREATOR;
            // A leading int says whether a Bundle follows; 0 means the service returned null.
            return (Bundle) (reply.readInt() != 0 ? creator.createFromParcel(reply) : null);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public TunnelInfo startTunnel(TunnelConfig tconfig) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.alroren.IVpnTunnelService");
            AidlParcels.writeTypedObject(data, tconfig, 0);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            Parcelable.Creator creator = TunnelInfo.CREATOR;
            return (TunnelInfo) (reply.readInt() != 0 ? creator.createFromParcel(reply) : null);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void stopTunnel(String tunnelId) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.alroren.IVpnTunnelService");
                data.writeString(tunnelId);
                this.remote.transact(4, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // stopTunnel declares no checked exception, so RemoteException and any other failure
            // are rethrown unchecked through sneakyThrow. The throw statement is there for flow
            // analysis, since sneakyThrow itself always throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isTunnelRunning(String tunnelId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.alroren.IVpnTunnelService");
            data.writeString(tunnelId);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            // Any nonzero int in the reply means the tunnel is running.
            return 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public IBinder asBinder() {
        return (this.remote);
    }

    @Override
    public TunnelInfo getTunnel(String tunnelId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.alroren.IVpnTunnelService");
            data.writeString(tunnelId);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            Parcelable.Creator creator = TunnelInfo.CREATOR;
            return (TunnelInfo) (reply.readInt() != 0 ? creator.createFromParcel(reply) : null);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
