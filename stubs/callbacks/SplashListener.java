// Stand-in for Capacitor splash screen (com.capacitorjs.plugins.splashscreen.SplashListener): told when a show or hide completes.
package callbacks;

public interface SplashListener {
    void onComplete();
}
