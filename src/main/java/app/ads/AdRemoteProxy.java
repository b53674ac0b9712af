/*
 * Sends ad-creation requests to a remote Binder service and returns the remote object each one
 * produces. Every method follows the same path. It takes the header parcel from BaseProxy and
 * writes the caller's wrapped object, a fixed package-name string and the call's own arguments. It
 * then sends the parcel with a transaction code and hands the reply to RemoteObjects.fromReply.
 * The remote side reads fields in write order, so the order of the writes in each method must not
 * change.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BaseProxy;
import app.parcel.ParcelWriter;
import app.stub.RemoteObjects;
import app.wrapper.RemoteObject;
import app.wrapper.WrappedObject;

public final class AdRemoteProxy extends BaseProxy {
    public AdRemoteProxy(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }

    public final RemoteObject createBannerAd(WrappedObject wrapped, int clientVersion) throws RemoteException {
        Parcel newHeaderParcel = newHeaderParcel();
        ParcelWriter.writeInterface(newHeaderParcel, wrapped);
        newHeaderParcel.writeString("com.google.android.gms.ads.dynamite");
        newHeaderParcel.writeInt(clientVersion);
        // Transaction code 4 selects the remote method, and the reply parcel becomes the returned
        // RemoteObject.
        return RemoteObjects.fromReply(transactForResult(newHeaderParcel, 4));
    }

    public final RemoteObject createAdLoader(WrappedObject wrapped, int clientVersion) throws RemoteException {
        Parcel newHeaderParcel = newHeaderParcel();
        ParcelWriter.writeInterface(newHeaderParcel, wrapped);
        newHeaderParcel.writeString("com.google.android.gms.ads.dynamite");
        newHeaderParcel.writeInt(clientVersion);
        // Uses the same argument layout as createBannerAd, but transaction code 2 routes it to a
        // different remote method.
        return RemoteObjects.fromReply(transactForResult(newHeaderParcel, 2));
    }

    public final RemoteObject createInterstitialAd(WrappedObject wrapped, boolean enabled, long value) throws RemoteException {
        Parcel newHeaderParcel = newHeaderParcel();
        ParcelWriter.writeInterface(newHeaderParcel, wrapped);
        newHeaderParcel.writeString("com.google.android.gms.ads.dynamite");
        // The flag is sent as an int, 1 for true and 0 for false, because it is written with
        // writeInt rather than as a boolean.
        newHeaderParcel.writeInt(enabled ? 1 : 0);
        newHeaderParcel.writeLong(value);
        return RemoteObjects.fromReply(transactForResult(newHeaderParcel, 7));
    }

    public final RemoteObject createRewardedAd(WrappedObject wrapped, int clientVersion, WrappedObject extraWrapped) throws RemoteException {
        Parcel newHeaderParcel = newHeaderParcel();
        ParcelWriter.writeInterface(newHeaderParcel, wrapped);
        newHeaderParcel.writeString("com.google.android.gms.ads.dynamite");
        newHeaderParcel.writeInt(clientVersion);
        // The second wrapped object comes after the version int, so the remote method behind code
        // 8 must read it last.
        ParcelWriter.writeInterface(newHeaderParcel, extraWrapped);
        return RemoteObjects.fromReply(transactForResult(newHeaderParcel, 8));
    }
}
