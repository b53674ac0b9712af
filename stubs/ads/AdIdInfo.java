// Stand-in for the Capacitor AdMob plugin: the ad id part of its options (id, testing flag, test id).
package ads;

public class AdIdInfo {
    public String id;
    public boolean limitTracking;
    public String testId;

    public String limitedId() {
        return testId;
    }
}
