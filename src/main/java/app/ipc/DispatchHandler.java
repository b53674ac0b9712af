/*
 * In mode 1, routes each message through the overridable handleDispatch hook; any other mode
 * dispatches normally. Unless handleDispatch is overridden, both paths end in the standard Handler
 * dispatch.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {
    public final int mode;

    public DispatchHandler(Looper looper, Callback callback, int mode) {
        super(looper, callback);
        this.mode = mode;
    }

    @Override
    public void dispatchMessage(Message message) {
        switch (this.mode) {
            case 1:
                handleDispatch(message);
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    /**
     * A subclass can override this to intercept mode-1 messages; the default performs the normal
     * dispatch.
     */
    public void handleDispatch(Message message) {
        super.dispatchMessage(message);
    }

    public DispatchHandler(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        if (mode != 3) {
            Looper.getMainLooper();
        }
    }
}
