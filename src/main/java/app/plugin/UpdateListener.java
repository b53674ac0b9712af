/*
 * Receives an activity result for the update plugin and forwards it, with the plugin, to one of
 * two static plugin handlers chosen by kind.
 */
package app.plugin;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.capawesome.capacitorjs.plugins.appupdate.AppUpdatePlugin;

public final class UpdateListener implements ActivityResultCallback {
    public final int kind;
    public final AppUpdatePlugin plugin;

    public UpdateListener(AppUpdatePlugin appUpdatePlugin, int kind) {
        this.kind = kind;
        this.plugin = appUpdatePlugin;
    }

    @Override
    public final void onResult(Object obj) {
        AppUpdatePlugin appUpdatePlugin = this.plugin;
        // A result that is not an ActivityResult throws ClassCastException here.
        ActivityResult outcome = (ActivityResult) obj;
        // Kind 0 goes to AppUpdatePlugin.c; every other value goes to AppUpdatePlugin.e.
        switch (this.kind) {
            case 0:
                AppUpdatePlugin.c(appUpdatePlugin, outcome);
                return;
            default:
                AppUpdatePlugin.e(appUpdatePlugin, outcome);
                return;
        }
    }
}
