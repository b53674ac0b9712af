/*
 * Subclasses get a describeContents of 0, which declares that their contents hold no file
 * descriptors.
 */
package app.parcelbase;

import android.os.Parcelable;

/** Base of the field-written parcelables. */
public abstract class ParcelableEntity implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
