/*
 * Picks the layout by kind and fails fast with IllegalStateException for any kind it does not
 * know. Both layouts carry their own byte size. After reading, the position is set to the recorded
 * end, so unknown trailing fields are skipped and a shorter layout leaves the missing fields null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.alroren.TunnelInfo;

/**
 * Parcel creator shared by kind. Kind 1 reads a TunnelInfo: an int total size (its own four bytes
 * included), then tunnelId and config while they fit in that size. Kind 5 reads a StringTriple as
 * ParcelFieldWriter wrote it: tag, size, then string fields 1 to 3 by number.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind == 5) {
            return readStringTriple(parcel);
        }
        if (this.kind != 1) {
            throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
        int start = parcel.dataPosition();
        int size = parcel.readInt();
        TunnelInfo info = new TunnelInfo();
        // A field is read only while the position is still inside the recorded size. For example,
        // a size of 4 covers just the size int, so tunnelId and config both stay null.
        if (parcel.dataPosition() - start < size) {
            info.tunnelId = parcel.readString();
        }
        if (parcel.dataPosition() - start < size) {
            info.config = parcel.readString();
        }
        parcel.setDataPosition(start + size);
        return info;
    }

    private static StringTriple readStringTriple(Parcel parcel) {
        parcel.readInt();
        int size = parcel.readInt();
        // The size counts from just after the size int, as finishHeader wrote it, so the end is
        // the current position plus size.
        int end = parcel.dataPosition() + size;
        String[] fields = new String[4];
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            String value = parcel.readString();
            // Unknown field numbers are read and dropped. A repeated number keeps its last value,
            // and index 0 of the array is never filled.
            if (field >= 1 && field <= 3) {
                fields[field] = value;
            }
        }
        parcel.setDataPosition(end);
        return new StringTriple(fields[1], fields[2], fields[3]);
    }

    @Override
    public Object[] newArray(int size) {
        return this.kind == 5 ? new StringTriple[size] : new TunnelInfo[size];
    }
}
