// Stand-in for Capacitor's splash screen: told when the splash has gone.
package host;

public interface SplashHost {
    void onHidden();
}
