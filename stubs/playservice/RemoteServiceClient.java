// Stand-in for Play Core (its remote service client): the bound service's binder, set on its handler.
package playservice;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import playcore.PlayLogger;

public class RemoteServiceClient {
    public final PlayLogger logger = new PlayLogger("PlayCore");
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The connected service, null while not connected. */
    public IBinder service;

    public Handler getHandler() {
        return handler;
    }
}
