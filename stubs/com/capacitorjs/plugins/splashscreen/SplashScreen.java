// Stand-in for Capacitor splash screen (SplashScreen): the splash views, dialog and window it shows them in.
package com.capacitorjs.plugins.splashscreen;

import com.capacitorjs.plugins.splashscreen.SplashScreenConfig;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import com.capacitorjs.plugins.splashscreen.SplashListener;

public class SplashScreen {
    public final Context context;
    public final SplashScreenConfig settings;
    public WindowManager windowManager;
    public View splashView;
    public View indicatorView;
    public Dialog dialog;
    public boolean showing;

    public SplashScreen(Context context, SplashScreenConfig settings) {
        this.context = context;
        this.settings = settings;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.splashView = new View(context);
    }

    /** The app's "splash" drawable, or null when it has none. */
    public Drawable getSplashDrawable() {
        int id = context.getResources().getIdentifier("splash", "drawable", context.getPackageName());
        return id == 0 ? null : context.getDrawable(id);
    }

    /** Hides the splash and tells the listener, if any. */
    public void hide(SplashListener listener) {
        // Hidden at once here; Capacitor fades the splash out over its fade-out duration.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (splashView != null) {
            splashView.setVisibility(View.INVISIBLE);
        }
        showing = false;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
