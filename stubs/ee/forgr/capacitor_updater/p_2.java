// Stand-in for Capgo updater (ee.forgr.capacitor_updater): a download-finished callback.
package ee.forgr.capacitor_updater;

public class p_2 {
}
