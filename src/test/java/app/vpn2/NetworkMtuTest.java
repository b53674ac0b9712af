package app.vpn2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class NetworkMtuTest {
    private final ConnectivityManager cm = (ConnectivityManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    private Network active(int transport, int mtu) {
        Network net = cm.getActiveNetwork();
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(net, caps);
        if (mtu >= 0) {
            LinkProperties lp = new LinkProperties();
            lp.setMtu(mtu);
            shadowOf(cm).setLinkProperties(net, lp);
        }
        return net;
    }

    @Test
    public void clampsLinkMtuBelowTheCeiling() {
        active(NetworkCapabilities.TRANSPORT_WIFI, 1500);
        assertFalse(NetworkMtu.isActiveNetworkCellular(cm));
        assertEquals(1420, NetworkMtu.computeVpnMtu(cm));
        active(NetworkCapabilities.TRANSPORT_WIFI, 1460);
        assertEquals(1380, NetworkMtu.computeVpnMtu(cm));
        active(NetworkCapabilities.TRANSPORT_WIFI, 1300);
        assertEquals(1280, NetworkMtu.computeVpnMtu(cm));
        active(NetworkCapabilities.TRANSPORT_CELLULAR, 1500);
        assertTrue(NetworkMtu.isActiveNetworkCellular(cm));
        assertEquals(1400, NetworkMtu.computeVpnMtu(cm));
    }

    @Test
    public void fallsBackWithoutLinkData() {
        active(NetworkCapabilities.TRANSPORT_CELLULAR, 0);
        assertEquals(1280, NetworkMtu.computeVpnMtu(cm));
        active(NetworkCapabilities.TRANSPORT_WIFI, 0);
        assertEquals(1380, NetworkMtu.computeVpnMtu(cm));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(1380, NetworkMtu.computeVpnMtu(cm));
        assertFalse(NetworkMtu.isActiveNetworkCellular(null));
        assertEquals(1380, NetworkMtu.computeVpnMtu(null));
    }
}
