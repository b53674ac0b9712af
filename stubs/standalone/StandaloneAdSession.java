// Stand-in for the Capacitor AdMob plugin: the app-open ad executor (its context sources and loader).
package standalone;

import adfetch.AdFetcher;

import providers.ContextProvider;

public class StandaloneAdSession {
    public final ContextProvider contextProvider;
    public final ContextProvider loadContextProvider;
    public final String settings;
    public final AdFetcher loader = new AdFetcher();

    public StandaloneAdSession(ContextProvider contextProvider, ContextProvider loadContextProvider, String logTag) {
        this.contextProvider = contextProvider;
        this.loadContextProvider = loadContextProvider;
        this.settings = logTag;
    }
}
