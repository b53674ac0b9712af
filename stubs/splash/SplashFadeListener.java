// Stand-in for Capacitor splash screen: hears the splash fade-in and tells the listener when it ends.
package splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.capacitorjs.plugins.splashscreen.SplashListener;

public class SplashFadeListener extends AnimatorListenerAdapter {
    public final SplashListener listener;

    public SplashFadeListener(SplashListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (listener != null) {
            listener.onComplete();
        }
    }
}
