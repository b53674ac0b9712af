package com.alroren;

import app.parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout: an int total size, then tunnelId, then config.
 */
public final class TunnelInfo implements Parcelable {

    public String tunnelId;
    public String config;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a size placeholder, then the fields, then back-fills the size.
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        parcel.writeString(this.tunnelId);
        parcel.writeString(this.config);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        // The size is measured from the placeholder's start, so it includes the int's own four
        // bytes.
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static final Creator<TunnelInfo> CREATOR =
            new ParcelCreator(1);
}
