// Stand-in for Capacitor splash screen: when the fade-out ends the splash is gone; the host is told.
package splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import host.SplashHost;

import views.ViewRecord;

public class FadeOutListener extends AnimatorListenerAdapter {
    public final SplashController controller;
    public final ViewRecord record;
    public final SplashHost host;

    public FadeOutListener(SplashController controller, ViewRecord record, SplashHost host) {
        this.controller = controller;
        this.record = record;
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.hiding = false;
        if (host != null) {
            host.onHidden();
        }
    }
}
