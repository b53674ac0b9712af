package ads.rewarded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import admob.AdEventNotifier;
import androidx.appcompat.app.AppCompatActivity;
import com.getcapacitor.Bridge;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.ads.LoadAdError;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rewarded video ads, called from the web layer through the bridge (job 18). */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {
    private Bridge bridge;

    @Before
    public void setUp() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        bridge = new Bridge(activity, null, Collections.singletonList(AdEventNotifier.class));
        for (String event : new String[] {"onRewardedVideoAdLoaded", "onRewardedVideoAdFailedToLoad", "onRewardedVideoAdReward"}) {
            call("addListener", "{\"eventName\":\"" + event + "\"}");
        }
        bridge.sent.clear();
    }

    @After
    public void tearDown() {
        sv.loadError = null;
        sv.noRemote = false;
        sv.rewardItem = null;
        RewardedVideoAdSession.rewardedAd = null;
    }

    private void call(String method, String options) throws Exception {
        bridge.postMessage("{\"callbackId\":\"" + method + "\",\"pluginId\":\"AdMob\",\"methodName\":\"" + method
                + "\",\"options\":" + options + "}");
    }

    /** Each message back to the web layer: callbackId, then success and its data or error. */
    private String sent(int i) throws Exception {
        JSONObject m = bridge.sent.get(i);
        return m.getString("callbackId") + " " + m.getBoolean("success") + " "
                + (m.has("data") ? m.get("data") : m.getJSONObject("error").getString("message"));
    }

    @Test
    public void loadResolvesWithAdUnitIdThenTellsListeners() throws Exception {
        call("prepareRewardVideoAd", "{\"adId\":\"unit-1\"}");
        assertEquals(2, bridge.sent.size());
        assertEquals("prepareRewardVideoAd true {\"adUnitId\":\"unit-1\"}", sent(0));
        assertEquals("addListener true {\"adUnitId\":\"unit-1\"}", sent(1));
        assertNotNull(RewardedVideoAdSession.rewardedAd);
    }

    @Test
    public void adWithoutRemoteStillResolvesAndTellsListeners() throws Exception {
        sv.noRemote = true;
        call("prepareRewardVideoAd", "{\"adId\":\"unit-1\"}");
        assertEquals(2, bridge.sent.size());
        assertEquals("prepareRewardVideoAd true {\"adUnitId\":\"\"}", sent(0));
        assertEquals("addListener true {\"adUnitId\":\"\"}", sent(1));
    }

    @Test
    public void failedLoadTellsListenersThenRejects() throws Exception {
        sv.loadError = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        call("prepareRewardVideoAd", "{\"adId\":\"unit-1\"}");
        assertEquals(2, bridge.sent.size());
        assertEquals("addListener true {\"code\":3,\"message\":\"No fill.\"}", sent(0));
        assertEquals("prepareRewardVideoAd false No fill.", sent(1));
        assertNull(RewardedVideoAdSession.rewardedAd);
    }

    @Test
    public void rewardTellsListenersThenResolvesWithTypeAndAmount() throws Exception {
        call("prepareRewardVideoAd", "{\"adId\":\"unit-1\"}");
        sv.rewardItem = new gv("coins", 10);
        bridge.sent.clear();
        call("showRewardVideoAd", "{}");
        assertEquals(2, bridge.sent.size());
        assertEquals("addListener true {\"type\":\"coins\",\"amount\":10}", sent(0));
        assertEquals("showRewardVideoAd true {\"type\":\"coins\",\"amount\":10}", sent(1));
    }
}
