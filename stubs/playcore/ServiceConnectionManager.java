// Stand-in for Play Core (its service connection manager): the bound service's binder, set on its handler.
package playcore;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class ServiceConnectionManager {
    public final PlayLogger logger = new PlayLogger("PlayCore");
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The connected service, null while not connected. */
    public IBinder service;

    public Handler getHandler() {
        return handler;
    }
}
