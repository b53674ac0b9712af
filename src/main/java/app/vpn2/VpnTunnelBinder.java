/*
 * Binder endpoint for the VPN tunnel service. Local callers use its methods directly. Remote
 * callers reach the same methods through onTransact, which checks the interface token, reads
 * arguments and writes replies in AIDL layout. Methods that read or change the active tunnel lock
 * the service object, so they do not interleave with other code that synchronises on the same
 * service.
 */
package app.vpn2;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.aidl.AidlParcels;

import com.alroren.IVpnTunnelService;
import com.alroren.TunnelConfig;
import com.alroren.TunnelInfo;
import com.alroren.vpn.VpnTunnelService;

import io.sentry.v4_2;

import platerrors.PlatformError;

public final class VpnTunnelBinder extends Binder implements IVpnTunnelService {
    public static final int VERSION = 0;
    public final VpnTunnelService service;

    public VpnTunnelBinder(VpnTunnelService service) {
        this.service = service;
        // Registering this object under the descriptor lets a caller in the same process get it
        // back from queryLocalInterface with no parceling.
        attachInterface(this, "com.alroren.IVpnTunnelService");
    }

    @Override
    public TunnelInfo startTunnel(TunnelConfig profile) {
        // A null result means success; a failure becomes a TunnelInfo with the error code and
        // details.
        return ErrorMapper.toStatus(this.service.startTunnel(profile, false));
    }

    @Override
    public void stopTunnel(String tunnelId) {
        this.service.stopTunnel(tunnelId);
    }

    @Override
    public boolean isTunnelRunning(String tunnelId) {
        return this.service.isTunnelActive(tunnelId);
    }

    @Override
    public TunnelInfo getTunnel(String tunnelId) {
        TunnelInfo info;
        // Holding the service lock keeps the active check and the shutdown in one step.
        synchronized (this.service) {
            if (this.service.isTunnelActive(tunnelId)) {
                // Shut the active tunnel down and run the follow-up task shortly after on the main thread.
                this.service.setStatus(3);
                this.service.shutdown();
                new Handler(Looper.getMainLooper()).postDelayed(new v4_2(6), 50L);
                return null;
            }
            info = ErrorMapper.toStatus(new PlatformError("ERR_INTERNAL_ERROR", "VPN profile is not active"));
        }
        return info;
    }

    @Override
    public Bundle getStats() {
        synchronized (this.service) {
            // Returns null when no tunnel is active, and the caller receives that as an absent
            // Bundle.
            if (this.service.activeTunnel != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", this.service.activeTunnel.id);
                bundle.putString("hostname", this.service.activeTunnel.hostname);
                bundle.putString("name", this.service.activeTunnel.name);
                bundle.putString("protocol", this.service.activeTunnel.protocol);
                bundle.putString("transportConfig", this.service.activeTunnel.config);
                return bundle;
            }
        }
        return null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 16777215 are the user transaction range, and only those must carry this
        // interface's token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.alroren.IVpnTunnelService");
        }
        // 1598968902 is Binder.INTERFACE_TRANSACTION, which asks for the descriptor and carries no
        // token.
        if (code == 1598968902) {
            reply.writeString("com.alroren.IVpnTunnelService");
            return true;
        }
        switch (code) {
            case 1:
                Parcelable.Creator creator = TunnelConfig.CREATOR;
                // A leading int of 0 marks a null TunnelConfig, as AIDL writes it.
                TunnelConfig config = (TunnelConfig) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
                TunnelInfo startResult = startTunnel(config);
                // The exception header goes before the result, because the caller reads it first.
                reply.writeNoException();
                // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE; a null result is written as an absent
                // object.
                AidlParcels.writeTypedObject(reply, startResult, 1);
                return true;
            case 2:
                String tunnelIdToGet = data.readString();
                TunnelInfo tunnelResult = getTunnel(tunnelIdToGet);
                reply.writeNoException();
                AidlParcels.writeTypedObject(reply, tunnelResult, 1);
                return true;
            case 3:
                String tunnelIdToCheck = data.readString();
                boolean running = isTunnelRunning(tunnelIdToCheck);
                reply.writeNoException();
                reply.writeInt(running ? 1 : 0);
                return true;
            case 4:
                String tunnelIdToStop = data.readString();
                stopTunnel(tunnelIdToStop);
                reply.writeNoException();
                return true;
            case 5:
                Bundle stats = getStats();
                reply.writeNoException();
                AidlParcels.writeTypedObject(reply, stats, 1);
                return true;
            default:
                // Unknown codes fall through to Binder, which handles system transactions and
                // rejects the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
