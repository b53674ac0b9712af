package a5;

import android.os.Parcel;
import android.os.Parcelable;

import com.alroren.TunnelInfo;

/**
 * Parcel creator shared by kind. Kind 1 reads a TunnelInfo: an int total size (its own four bytes
 * included), then tunnelId and config while they fit in that size.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind != 1) {
            throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
        int start = parcel.dataPosition();
        int size = parcel.readInt();
        TunnelInfo info = new TunnelInfo();
        if (parcel.dataPosition() - start < size) {
            info.tunnelId = parcel.readString();
        }
        if (parcel.dataPosition() - start < size) {
            info.config = parcel.readString();
        }
        parcel.setDataPosition(start + size);
        return info;
    }

    @Override
    public Object[] newArray(int size) {
        return new TunnelInfo[size];
    }
}
