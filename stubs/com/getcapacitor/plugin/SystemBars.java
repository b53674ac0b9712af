// Stand-in for Capacitor system bars (com.getcapacitor.plugin.SystemBars): the plugin; its calls are answered at once.
package com.getcapacitor.plugin;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

public class SystemBars extends Plugin {
    /** Sets a bar's style; the stand-in only answers the call. */
    public static void e(SystemBars plugin, String style, String bar, PluginCall call) {
        // The style and bar are ignored; Capacitor applies them.
        call.resolve();
    }
}
