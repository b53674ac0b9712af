// Stand-in for Capacitor splash screen (SplashScreenConfig): how the splash is shown.
package com.capacitorjs.plugins.splashscreen;

public class SplashScreenConfig {
    public boolean immersive;
    public boolean fullScreen;
    public boolean showIndicator;
    public String layoutName;
}
