package app.wrapper;

import android.os.IInterface;

/**
 * An object handed across a binder as an interface (its binder is written to the parcel).
 */
public interface WrappedObject extends IInterface {
}
