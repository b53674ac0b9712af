// Stand-in for Google Mobile Ads: the remote ad listener of a web-view ad.
package adclient;

import android.os.RemoteException;

public interface AdRemoteCallback {
    void onAdFailed(Object error) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;

    void onAdResized() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdLeftApplication() throws RemoteException;
}
