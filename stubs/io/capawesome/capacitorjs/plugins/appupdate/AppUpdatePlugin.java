// Stand-in for Capawesome app update (io.capawesome...AppUpdatePlugin): the task and activity-result handlers its callbacks call.
package io.capawesome.capacitorjs.plugins.appupdate;

import androidx.activity.result.ActivityResult;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class AppUpdatePlugin extends Plugin {
    /** Last result of the immediate (c) and flexible (e) update flows. */
    public ActivityResult immediateOutcome;
    public ActivityResult flexibleOutcome;

    public static void c(AppUpdatePlugin plugin, ActivityResult outcome) {
        plugin.immediateOutcome = outcome;
    }

    public static void e(AppUpdatePlugin plugin, ActivityResult outcome) {
        plugin.flexibleOutcome = outcome;
    }

    /** Update info read: resolved with its fields. */
    public static void f(AppUpdatePlugin plugin, PluginCall call, AppUpdateInfo info) {
        // Only three fields are resolved here; Capawesome's getAppUpdateInfo also reports the
        // current version and which update types are allowed.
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
