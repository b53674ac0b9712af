// Stand-in for Capacitor splash screen: hides the system bars while the splash shows (kind 0 immersive: all bars; 1 full screen: status bar).
package splash;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import ui.HostActivity;

public class SplashSystemUiTask implements Runnable {
    public final SplashDisplay display;
    public final HostActivity activity;
    public final int kind;

    public SplashSystemUiTask(SplashDisplay display, HostActivity activity, int kind) {
        this.display = display;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        if (controller != null) {
            controller.hide(kind == 0 ? WindowInsets.Type.systemBars() : WindowInsets.Type.statusBars());
        }
    }
}
