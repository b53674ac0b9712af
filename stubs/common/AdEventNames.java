// Stand-in for the Capacitor AdMob plugin: the fullscreen event names of one ad type.
package common;

public interface AdEventNames {
    String getFailedToShowEventName();

    String getShowedEventName();

    String getDismissedEventName();
}
