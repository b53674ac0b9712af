// Stand-in for Play Core (its service-disconnected task): clears the connection manager's binder.
package playcore;

import app.widget2.ServiceConnectionAdapter;

public class ConnectionTask implements Runnable {
    public final int kind;
    public final ServiceConnectionAdapter connection;

    public ConnectionTask(int kind, ServiceConnectionAdapter connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        ((ServiceConnectionManager) connection.target).service = null;
    }
}
