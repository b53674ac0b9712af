// Stand-in for Capgo updater / splash screen (ee.forgr.capacitor_updater): the delayed hide of an auto-hiding splash.
package ee.forgr.capacitor_updater;

import com.capacitorjs.plugins.splashscreen.SplashListener;

import com.capacitorjs.plugins.splashscreen.SplashScreen;

import androidx.appcompat.app.AppCompatActivity;

public class x_2 implements Runnable {
    public final SplashScreen display;
    public final AppCompatActivity activity;
    public final boolean flag;
    public final SplashListener listener;
    public final int kind;

    public x_2(SplashScreen display, AppCompatActivity activity, boolean flag, SplashListener listener, int kind) {
        this.display = display;
        this.activity = activity;
        this.flag = flag;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        display.hide(listener);
    }
}
