// Stand-in for the Capacitor AdMob plugin: base of an ad type's executor (context source, log tag).
package adcore;

import events.EventCallback;

import providers.ContextProvider;

public abstract class AdSession {
    public final ContextProvider contextProvider;
    public final EventCallback activityProvider;
    public final EventCallback notifier;
    public final String settings;
    public final String name;

    public AdSession(EventCallback contextProvider, EventCallback activityProvider, EventCallback notifier, String logTag, String name) {
        this.contextProvider = (ContextProvider) contextProvider;
        this.activityProvider = activityProvider;
        this.notifier = notifier;
        this.settings = logTag;
        this.name = name;
    }
}
