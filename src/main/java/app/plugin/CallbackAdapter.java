/*
 * Adapts one PluginCall to several task and form listener interfaces. Each callback is forwarded,
 * together with the call, to a static plugin helper, or the call is rejected. Only onFailure reads
 * kind: 1 goes to AppUpdatePlugin.g and any other value to AppUpdatePlugin.h.
 */
package app.plugin;

import app.capgo.capacitor.inAppReview.CapgoInAppReviewPlugin;

import callbacks.ErrorCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import callbacks.TaskHandle;

import com.getcapacitor.PluginCall;

import io.capawesome.capacitorjs.plugins.appupdate.AppUpdatePlugin;

import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.ump.FormError;

public final class CallbackAdapter implements OnSuccessListener, OnCompleteListener, ErrorCallback, OnFailureListener {
    public final int kind;
    public final PluginCall call;

    public CallbackAdapter(PluginCall pluginCall, int kind) {
        this.kind = kind;
        this.call = pluginCall;
    }

    @Override
    public final void onError(FormError errorInfo) {
        // A form error rejects the call, using the error's message as the reason.
        this.call.reject(errorInfo.message);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success result is cast to Void, so the task must complete with null; any other
        // object throws ClassCastException.
        AppUpdatePlugin.i(this.call, (Void) obj);
    }

    @Override
    public final void onComplete(TaskHandle task) {
        CapgoInAppReviewPlugin.d(this.call, task);
    }

    @Override
    public final void onFailure(Exception exc) {
        int kind = this.kind;
        PluginCall pluginCall = this.call;
        switch (kind) {
            case 1:
                AppUpdatePlugin.g(pluginCall, exc);
                return;
            default:
                AppUpdatePlugin.h(pluginCall, exc);
                return;
        }
    }
}
