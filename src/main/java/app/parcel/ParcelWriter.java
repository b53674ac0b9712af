/*
 * Only the binder crosses the parcel; the reading side gets a bare IBinder back, which
 * RemoteObjects.fromReply wraps again.
 */
package app.parcel;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes an interface as its binder, or null for none.
 */
public final class ParcelWriter {
    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
