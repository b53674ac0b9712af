// Stand-in for Capawesome app update (io.capawesome...AppUpdatePlugin): the task and activity-result handlers its callbacks call.
package io.capawesome.capacitorjs.plugins.appupdate;

import activityresult.ActivityOutcome;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

import update.UpdateInfo;

public class AppUpdatePlugin extends Plugin {
    /** Last result of the immediate (c) and flexible (e) update flows. */
    public ActivityOutcome immediateOutcome;
    public ActivityOutcome flexibleOutcome;

    public static void c(AppUpdatePlugin plugin, ActivityOutcome outcome) {
        plugin.immediateOutcome = outcome;
    }

    public static void e(AppUpdatePlugin plugin, ActivityOutcome outcome) {
        plugin.flexibleOutcome = outcome;
    }

    /** Update info read: resolved with its fields. */
    public static void f(AppUpdatePlugin plugin, PluginCall call, UpdateInfo info) {
        JSObject result = new JSObject();
        result.put("availableVersionCode", info.availableVersionCode);
        result.put("updateAvailability", info.updateAvailability);
        result.put("installStatus", info.installStatus);
        call.resolve(result);
    }

    public static void g(PluginCall call, Exception error) {
        call.reject(error.getMessage());
    }

    public static void h(PluginCall call, Exception error) {
        call.reject(error.getMessage());
    }

    public static void i(PluginCall call, Void result) {
        call.resolve();
    }
}
