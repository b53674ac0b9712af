/*
 * Carries a tunnel request to IVpnTunnelService.startTunnel across a binder call, as filled in by
 * VpnPlugin.executeStartTask. writeToParcel and CREATOR must handle the five strings in exactly
 * the same order, since a parcel has no field names; a new field has to go in the same place in
 * both. Any field may be null, because writeString and readString carry null.
 */
package com.alroren;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tunnel to start: id, name, protocol ("outline" or "xray"), its transport config and the
 * server's hostname. Parcel layout: the five strings in that order.
 */
public final class TunnelConfig implements Parcelable {
    public String id;
    public String name;
    public String protocol;
    public String config;
    public String hostname;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.protocol);
        parcel.writeString(this.config);
        parcel.writeString(this.hostname);
    }

    public static final Creator<TunnelConfig> CREATOR = new Creator<TunnelConfig>() {
        @Override
        public TunnelConfig createFromParcel(Parcel parcel) {
            TunnelConfig c = new TunnelConfig();
            c.id = parcel.readString();
            c.name = parcel.readString();
            c.protocol = parcel.readString();
            c.config = parcel.readString();
            c.hostname = parcel.readString();
            return c;
        }

        @Override
        public TunnelConfig[] newArray(int size) {
            return new TunnelConfig[size];
        }
    };
}
