// Stand-in for Play Core (its service-connected task): hands the bound service's binder to the connection manager.
package playcore;

import android.os.IBinder;

import app.widget2.ServiceConnectionAdapter;

public class ConnectedTask implements Runnable {
    public final ServiceConnectionAdapter connection;
    public final IBinder service;

    public ConnectedTask(ServiceConnectionAdapter connection, IBinder service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public void run() {
        ((ServiceConnectionManager) connection.target).service = service;
    }
}
