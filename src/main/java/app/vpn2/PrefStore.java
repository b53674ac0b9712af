/*
 * Opens this app's private preferences file, named after this class.
 */
package app.vpn2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.logging.Logger;

public final class PrefStore {
    public static final Logger log = Logger.getLogger(PrefStore.class.getName());
    public final SharedPreferences prefs;

    public PrefStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(PrefStore.class.getName(), 0);
    }
}
