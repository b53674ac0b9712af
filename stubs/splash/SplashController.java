// Stand-in for Capacitor splash screen (SplashScreen on the Android 12 API): the shown/hiding state and its settings.
package splash;

public class SplashController {
    public SplashOptions config = new SplashOptions();
    public boolean showing;
    public boolean hiding;
}
