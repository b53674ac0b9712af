/*
 * Holds three strings and writes them to a parcel as fields 1, 2 and 3, wrapped in a header block
 * that is opened first and closed after the last field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelbase.ParcelableEntity;
import app.parcelwriter.ParcelFieldWriter;

public final class StringTriple extends ParcelableEntity {
    public static final Parcelable.Creator<StringTriple> CREATOR = new ParcelCreator(5);
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishHeader once every field is written,
        // so that the block is closed around exactly these three fields.
        int header = ParcelFieldWriter.beginHeader(parcel, 20293);
        ParcelFieldWriter.writeString(parcel, 1, this.first);
        ParcelFieldWriter.writeString(parcel, 2, this.second);
        ParcelFieldWriter.writeString(parcel, 3, this.third);
        ParcelFieldWriter.finishHeader(parcel, header);
    }
}
