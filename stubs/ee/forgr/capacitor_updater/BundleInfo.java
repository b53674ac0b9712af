// Stand-in for Capgo updater (ee.forgr.capacitor_updater.BundleInfo): one downloaded web bundle.
package ee.forgr.capacitor_updater;

public class BundleInfo {
    public String id;
    public String version;
}
