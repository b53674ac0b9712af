package app.plugin;

import ads.ErrorInfo;

import app.capgo.capacitor.inAppReview.CapgoInAppReviewPlugin;

import callbacks.CompletionCallback;
import callbacks.ErrorCallback;
import callbacks.SuccessCallback;
import callbacks.TaskHandle;

import com.getcapacitor.PluginCall;

import io.capawesome.capacitorjs.plugins.appupdate.AppUpdatePlugin;

import listeners.FailureListener;

/**
 * One adapter serves several callback interfaces; kind matters only in onFailure.
 */
public final class CallbackAdapter implements SuccessCallback, CompletionCallback, ErrorCallback, FailureListener {
    public final int kind;
    public final PluginCall call;

    public CallbackAdapter(PluginCall pluginCall, int kind) {
        this.kind = kind;
        this.call = pluginCall;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Rejects with the error message only.
        this.call.reject(errorInfo.message);
    }

    @Override
    public final void onSuccess(Object obj) {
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
        // Kind 1 goes to g; any other kind goes to h.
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
