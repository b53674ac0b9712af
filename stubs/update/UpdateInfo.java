// Stand-in for Play Core app update (AppUpdateInfo): what the store reports about an update.
package update;

public class UpdateInfo {
    public int availableVersionCode;
    public int updateAvailability;
    public int installStatus;
}
