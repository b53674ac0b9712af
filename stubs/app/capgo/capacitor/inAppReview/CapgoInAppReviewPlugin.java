// Stand-in for Capgo in-app review (CapgoInAppReviewPlugin): the review flow's completion handler.
package app.capgo.capacitor.inAppReview;

import callbacks.TaskHandle;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

public class CapgoInAppReviewPlugin extends Plugin {
    public static void d(PluginCall call, TaskHandle task) {
        if (task.isSuccessful()) {
            call.resolve();
        } else {
            call.reject(task.getException() == null ? "review failed" : task.getException().getMessage());
        }
    }
}
