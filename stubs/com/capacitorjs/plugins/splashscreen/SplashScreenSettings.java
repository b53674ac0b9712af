// Stand-in for Capacitor splash screen (SplashScreenSettings): durations and auto-hide of one show.
package com.capacitorjs.plugins.splashscreen;

public class SplashScreenSettings {
    public Integer showDuration = 3000;
    public Integer fadeInDuration = 200;
    public Integer fadeOutDuration = 200;
    public boolean autoHide = true;
}
