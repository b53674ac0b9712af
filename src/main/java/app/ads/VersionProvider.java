/*
 * Supplies a locally known version and a choice of version that depends on whether the remote side
 * is meant.
 */
package app.ads;

import android.content.Context;

public interface VersionProvider {
    int getLocalVersion(Context context);

    int selectVersion(Context context, boolean remote);
}
