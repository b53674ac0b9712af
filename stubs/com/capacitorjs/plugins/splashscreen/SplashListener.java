// Stand-in for Capacitor splash screen (com.capacitorjs.plugins.splashscreen.SplashListener): told when a show or hide completes.
package com.capacitorjs.plugins.splashscreen;

public interface SplashListener {
    void onComplete();
}
