// Stand-in for Capacitor splash screen (SplashScreen on the Android 12 API): the shown/hiding state and its settings.
package splash;

import com.capacitorjs.plugins.splashscreen.SplashScreenSettings;

public class SplashController {
    public SplashScreenSettings config = new SplashScreenSettings();
    public boolean showing;
    public boolean hiding;
}
