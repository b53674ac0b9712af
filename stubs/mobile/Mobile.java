// Stand-in for the app's Go core (mobile.Mobile): no engine; it keeps the running tunnels by id and
// refuses what an engine would: an unknown protocol, a config it can't parse, an id already running.
package mobile;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class Mobile {
    public static final Map<String, String> tunnels = new HashMap<>();
    public static Protector protector;

    public static void setProtector(Protector p) {
        protector = p;
    }

    public static synchronized void startTunnel(String protocol, String id, String config, int mtu) throws Exception {
        JSONObject json = new JSONObject(config);
        if ("outline".equals(protocol)) {
            String transport = json.getString("transportConfig").trim();
            if (transport.startsWith("{")) {
                new JSONObject(transport);
            } else if (new URI(transport).getHost() == null) {
                throw new Exception("invalid outline transport config: " + transport);
            }
        } else if (!"xray".equals(protocol)) {
            throw new Exception("unknown protocol: " + protocol);
        }
        if (tunnels.containsKey(id)) {
            throw new Exception("tunnel already running: " + id);
        }
        tunnels.put(id, protocol);
    }

    public static synchronized void stopTunnel(String id) throws Exception {
        if (tunnels.remove(id) == null) {
            throw new Exception("tunnel not running: " + id);
        }
    }

    public static void notifyNetworkChange(String id) {}
}
