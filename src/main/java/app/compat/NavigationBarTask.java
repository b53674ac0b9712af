/*
 * Defers one of three static CapgoNavigationBarPlugin operations on a PluginCall, chosen by the
 * action code passed at construction.
 */
package app.compat;

import com.getcapacitor.PluginCall;

import ee.forgr.capacitor_navigation_bar.CapgoNavigationBarPlugin;

public final class NavigationBarTask implements Runnable {
    /**
     * Values 0 and 1 select c and e; any other value, negatives included, runs g.
     */
    public final int action;
    public final PluginCall call;
    public final CapgoNavigationBarPlugin plugin;

    public NavigationBarTask(CapgoNavigationBarPlugin plugin, PluginCall call, int action) {
        this.action = action;
        this.plugin = plugin;
        this.call = call;
    }

    @Override
    public final void run() {
        int selectedAction = action;
        CapgoNavigationBarPlugin capgoNavigationBarPlugin = plugin;
        PluginCall pluginCall = call;
        switch (selectedAction) {
            case 0:
                CapgoNavigationBarPlugin.c(capgoNavigationBarPlugin, pluginCall);
                break;
            case 1:
                CapgoNavigationBarPlugin.e(capgoNavigationBarPlugin, pluginCall);
                break;
            default:
                CapgoNavigationBarPlugin.g(capgoNavigationBarPlugin, pluginCall);
                break;
        }
    }
}
