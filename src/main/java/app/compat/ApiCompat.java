/*
 * Static helpers that each make one framework call from a newer Android API. None of them checks
 * the running version, so callers must do that first.
 */
package app.compat;

import com.google.android.gms.internal.ads.w51;

import java.util.List;

/**
 * Thin wrappers around platform calls that only exist on newer API levels.
 */
public abstract class ApiCompat {

    public static int getExtensionVersion30() {
        return android.os.ext.SdkExtensions.getExtensionVersion(30);
    }

    public static int getExtensionVersion31() {
        return android.os.ext.SdkExtensions.getExtensionVersion(31);
    }

    public static int getExtensionVersionBase() {
        return android.os.ext.SdkExtensions.getExtensionVersion(1000000);
    }

    public static android.media.RouteDiscoveryPreference.Builder createDiscoveryPreferenceBuilder(w51 audioManager) {
        return new android.media.RouteDiscoveryPreference.Builder(audioManager, false);
    }

    /**
     * The built preference is discarded, so only the call to build() itself has any effect.
     */
    public static void buildDiscoveryPreference(android.media.RouteDiscoveryPreference.Builder discoveryPreferenceBuilder) {
        discoveryPreferenceBuilder.build();
    }

    /**
     * A null package selects the caller's own package, pid 0 matches every process, and maxNum 0
     * returns all available records.
     */
    public static List getProcessExitReasons(android.app.ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getProcessExitReasonsForPackage(android.app.ActivityManager activityManager, String packageName) {
        // Returns at most 8 records for the given package.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 8);
    }

    public static void noOp() {}

    public static void setSystemBarsAppearanceCompat(android.view.WindowInsetsController windowInsetsController, int appearance) {
        windowInsetsController.setSystemBarsAppearance(appearance, 16);
    }

    public static int getExtensionVersion34() {
        return android.os.ext.SdkExtensions.getExtensionVersion(34);
    }
}
