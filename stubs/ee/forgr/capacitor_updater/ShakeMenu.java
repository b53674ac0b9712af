// Stand-in for Capgo updater (ee.forgr.capacitor_updater.ShakeMenu): the shake-to-switch bundle menu.
package ee.forgr.capacitor_updater;

import android.app.AlertDialog;

import com.getcapacitor.Bridge;

import java.util.Map;

public class ShakeMenu {
    public static void D(ShakeMenu menu, Bridge bridge, CapgoUpdater updater, BundleInfo bundle) {
    }

    public static void c(ShakeMenu menu, AlertDialog dialog, boolean[] checked, Map bundles) {
        dialog.dismiss();
    }
}
