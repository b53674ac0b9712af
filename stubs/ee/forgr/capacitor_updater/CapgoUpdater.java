// Stand-in for Capgo updater (ee.forgr.capacitor_updater.CapgoUpdater): the bundle updater.
package ee.forgr.capacitor_updater;

public class CapgoUpdater {
    public static void i(CapgoUpdater updater, String first, String second, String third) {
    }
}
