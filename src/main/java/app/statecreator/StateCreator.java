/*
 * Reads saved view state back from a parcel. Only kind 2 is handled, and it returns one shared
 * instance rather than a new object, so every restore yields the same EMPTY_STATE.
 */
package app.statecreator;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.SavedStateBase;

/**
 * Parcel creator shared by kind. Kind 2 reads the base saved state, which carries no parent
 * state, and gives back SavedStateBase.EMPTY_STATE.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (this.kind != 2) {
            throw new IllegalStateException("no state creator of kind " + this.kind);
        }
        // Non-null parent state means the parcel does not hold an empty base state, so it is
        // refused rather than silently dropped.
        if (parcel.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedStateBase.EMPTY_STATE;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedStateBase[size];
    }
}
