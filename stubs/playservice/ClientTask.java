// Stand-in for Play services (its service-disconnected task): clears the remote client's binder.
package playservice;

import app.widget2.ServiceConnectionAdapter;

public class ClientTask implements Runnable {
    public final int kind;
    public final ServiceConnectionAdapter connection;

    public ClientTask(int kind, ServiceConnectionAdapter connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        ((RemoteServiceClient) connection.target).service = null;
    }
}
