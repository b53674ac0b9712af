// Stand-in for Capgo navigation bar (ee.forgr.capacitor_navigation_bar): the plugin; its calls are answered at once.
package ee.forgr.capacitor_navigation_bar;

import com.getcapacitor.CapacitorPlugin;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

@CapacitorPlugin(name = "NavigationBar")
public class CapgoNavigationBarPlugin extends Plugin {
    public static void c(CapgoNavigationBarPlugin plugin, PluginCall call) {
        call.resolve();
    }

    public static void e(CapgoNavigationBarPlugin plugin, PluginCall call) {
        call.resolve();
    }

    public static void g(CapgoNavigationBarPlugin plugin, PluginCall call) {
        call.resolve();
    }

    public static void d(CapgoNavigationBarPlugin plugin, String color, String style, boolean darkButtons, PluginCall call) {
        call.resolve();
    }

    public static void f(CapgoNavigationBarPlugin plugin, String color, String style, String buttons) {
    }
}
