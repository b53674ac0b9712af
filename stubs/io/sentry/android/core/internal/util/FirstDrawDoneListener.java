// Stand-in for Sentry Android (io.sentry.android.core.internal.util.FirstDrawDoneListener): runs a callback after a view's first draw.
package io.sentry.android.core.internal.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public class FirstDrawDoneListener implements ViewTreeObserver.OnDrawListener {
    public final Runnable callback;
    public final View view;
    public boolean drawn;

    public FirstDrawDoneListener(Runnable callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onDraw() {
        if (drawn) {
            return;
        }
        drawn = true;
        Handler main = new Handler(Looper.getMainLooper());
        // A draw listener can't be removed while the draw runs, so it goes after it.
        main.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
        // Posted at the back of the queue; Sentry's listener posts it at the front.
        main.post(callback);
    }
}
