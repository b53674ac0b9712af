/*
 * Creates one shared a_2 on first request and returns that same object afterwards, with a lock on
 * the singleton so concurrent first calls build only one.
 */
package app.bridge2;

import android.content.Context;

import com.getcapacitor.a_2;

public final class BridgeHolder {
    public static final BridgeHolder instance = new BridgeHolder();
    public a_2 bridge = null;

    public static a_2 getBridge(Context context) {
        a_2 bridge;
        synchronized (instance) {
            bridge = instance.bridge;
            if (bridge == null) {
                // Prefers the application context, so the cached object does not keep a
                // shorter-lived context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                bridge = new a_2(context, false);
                instance.bridge = bridge;
            }
        }
        return bridge;
    }
}
