/*
 * Writes the layout that ParcelCreator kind 5 reads back. Call beginHeader first, then writeString
 * for each field, then finishHeader with the position that beginHeader returned.
 */
package app.parcelwriter;

import android.os.Parcel;

/**
 * Writes an object as a header (tag, then its size in bytes) followed by numbered fields.
 */
public final class ParcelFieldWriter {
    /** Writes the tag and a size placeholder; returns the position finishHeader needs. */
    public static int beginHeader(Parcel parcel, int tag) {
        parcel.writeInt(tag);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeString(Parcel parcel, int field, String value) {
        parcel.writeInt(field);
        parcel.writeString(value);
    }

    /** Fills in the size of everything written since beginHeader. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size slot is the four bytes just before start. For example, start 8 and end 40 write
        // 32 there, and the position then goes back to 40.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
