/*
 * Maps protocol names to factories for tunnel strategies. createStrategy returns a new strategy on
 * each call.
 */
package app.vpn2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class StrategyRegistry {
    public static final Map<String, StrategyFactory> strategies;

    static {
        Map<String, StrategyFactory> map = new HashMap<>();
        map.put("outline", new StrategyFactory() {
            @Override
            public TunnelStrategy create() {
                return new OutlineStrategy();
            }
        });
        map.put("xray", new StrategyFactory() {
            @Override
            public TunnelStrategy create() {
                return new XrayStrategy();
            }
        });
        // The map is read-only after class initialisation, so the set of protocols is fixed at
        // "outline" and "xray".
        strategies = Collections.unmodifiableMap(map);
    }

    public interface StrategyFactory {
        TunnelStrategy create();
    }

    public static TunnelStrategy createStrategy(String protocol) {
        StrategyFactory factory = strategies.get(protocol);
        if (factory == null) {
            // The message lists the registered names, for example [outline, xray], to show which
            // protocols are valid.
            throw new IllegalArgumentException("Unknown VPN protocol \"" + protocol + "\". Registered: " + strategies.keySet());
        }
        return factory.create();
    }
}
