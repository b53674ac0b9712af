/*
 * Static helper for binder code: the reader must take the same presence int off the parcel before
 * the object, or every later field is read four bytes off.
 */
package app.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AidlParcels {
    /**
     * A leading int marks presence (0 for null), then the object writes itself.
     */
    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, flags);
    }
}
