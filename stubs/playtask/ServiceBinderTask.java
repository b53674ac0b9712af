// Stand-in for Play services (its service-connected task): hands the bound service's binder to the remote client.
package playtask;

import android.os.IBinder;

import app.widget2.ServiceConnectionAdapter;
import playservice.RemoteServiceClient;

public class ServiceBinderTask implements Runnable {
    public final ServiceConnectionAdapter connection;
    public final IBinder service;

    public ServiceBinderTask(ServiceConnectionAdapter connection, IBinder service) {
        this.connection = connection;
        this.service = service;
    }

    @Override
    public void run() {
        ((RemoteServiceClient) connection.target).service = service;
    }
}
