/*
 * A second Binder proxy for ad creation, using the same header, wrapped object, package string and
 * version layout as AdRemoteProxy. A second wrapped object is appended after the version. Each
 * method differs only in its transaction code, and the reply becomes a RemoteObject through
 * RemoteObjects.fromReply.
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

public final class AdRemoteProxyV2 extends BaseProxy {
    public AdRemoteProxyV2(IBinder binder, String descriptor, int variant) {
        super(binder, descriptor, variant);
    }

    public final RemoteObject createNativeAd(WrappedObject wrapped, int clientVersion, WrappedObject extraWrapped) throws RemoteException {
        Parcel newHeaderParcel = newHeaderParcel();
        ParcelWriter.writeInterface(newHeaderParcel, wrapped);
        newHeaderParcel.writeString("com.google.android.gms.ads.dynamite");
        newHeaderParcel.writeInt(clientVersion);
        ParcelWriter.writeInterface(newHeaderParcel, extraWrapped);
        // Code 2 here belongs to this proxy's interface, so it is separate from code 2 in
        // AdRemoteProxy.
        return RemoteObjects.fromReply(transactForResult(newHeaderParcel, 2));
    }

    public final RemoteObject createAppOpenAd(WrappedObject wrapped, int clientVersion, WrappedObject extraWrapped) throws RemoteException {
        Parcel newHeaderParcel = newHeaderParcel();
        ParcelWriter.writeInterface(newHeaderParcel, wrapped);
        newHeaderParcel.writeString("com.google.android.gms.ads.dynamite");
        newHeaderParcel.writeInt(clientVersion);
        ParcelWriter.writeInterface(newHeaderParcel, extraWrapped);
        // Transaction code 3 carries the same argument layout as createNativeAd.
        return RemoteObjects.fromReply(transactForResult(newHeaderParcel, 3));
    }
}
