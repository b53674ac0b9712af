// Stand-in for the Capacitor AdMob plugin: the interstitial ad executor.
package adload;

import adcore.AdSession;

import events.EventCallback;

public class AdLoadSession extends AdSession {
    public AdLoadSession(EventCallback contextProvider, EventCallback activityProvider, EventCallback notifier, String logTag, String name) {
        super(contextProvider, activityProvider, notifier, logTag, name);
    }
}
