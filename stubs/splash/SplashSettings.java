// Stand-in for Capacitor splash screen (SplashScreenConfig): how the splash is shown.
package splash;

public class SplashSettings {
    public boolean immersive;
    public boolean fullScreen;
    public boolean showIndicator;
    public String layoutName;
}
