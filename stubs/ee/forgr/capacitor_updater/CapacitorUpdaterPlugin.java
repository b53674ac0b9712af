// Stand-in for Capgo updater (ee.forgr.capacitor_updater): the plugin; its calls are answered at once.
package ee.forgr.capacitor_updater;

import com.getcapacitor.JSObject;
import com.getcapacitor.CapacitorPlugin;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

import org.json.JSONArray;

@CapacitorPlugin(name = "CapacitorUpdater")
public class CapacitorUpdaterPlugin extends Plugin {
    public static void g(CapacitorUpdaterPlugin plugin, String id, PluginCall call, Boolean flag) {
        call.resolve();
    }

    public static void A(CapacitorUpdaterPlugin plugin, PluginCall call, String first, String second) {
        call.resolve();
    }

    public static void D(CapacitorUpdaterPlugin plugin, PluginCall call, String id, JSObject data) {
        call.resolve(data);
    }

    public static void M(CapacitorUpdaterPlugin plugin, String first, String second, String third, String fourth, JSONArray files, PluginCall call) {
        call.resolve();
    }

    public static void Y(CapacitorUpdaterPlugin plugin, boolean flag, String first, String second, p_2 extra) {
    }
}
