package app.parcelcreator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StringTriple;

/**
 * Parcel creator shared by kind. Kind 5 reads a StringTriple as ParcelFieldWriter wrote it: tag,
 * size, then string fields 1 to 3 by number.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind != 5) {
            throw new IllegalStateException("no parcel creator of kind " + this.kind);
        }
        parcel.readInt();
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        String[] fields = new String[4];
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            String value = parcel.readString();
            if (field >= 1 && field <= 3) {
                fields[field] = value;
            }
        }
        parcel.setDataPosition(end);
        return new StringTriple(fields[1], fields[2], fields[3]);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringTriple[size];
    }
}
