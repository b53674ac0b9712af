// Stand-in for Capacitor splash screen: hides the system bars while the splash shows (kind 0 immersive: all bars; 1 full screen: status bar).
package splash;

import com.capacitorjs.plugins.splashscreen.SplashScreen;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;

public class SplashSystemUiTask implements Runnable {
    public final SplashScreen display;
    public final AppCompatActivity activity;
    public final int kind;

    public SplashSystemUiTask(SplashScreen display, AppCompatActivity activity, int kind) {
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
