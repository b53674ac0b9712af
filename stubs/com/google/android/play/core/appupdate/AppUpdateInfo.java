// Stand-in for Play Core app update (AppUpdateInfo): what the store reports about an update.
package com.google.android.play.core.appupdate;

/**
 * Plain fields here, 0 until set; Play Core reads these through methods of the same names.
 */
public class AppUpdateInfo {
    public int availableVersionCode;
    public int updateAvailability;
    public int installStatus;
}
