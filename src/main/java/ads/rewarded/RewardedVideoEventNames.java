/*
 * Supplies the fixed rewarded-video event names for a full-screen ad that fails to show, is shown
 * or is dismissed; the single shared INSTANCE is what gets handed to FullscreenCallback.
 */
package ads.rewarded;

import common.AdEventNames;

/**
 * Defines the rewarded video-specific event names.
 */
public final class RewardedVideoEventNames implements AdEventNames {
    public static final RewardedVideoEventNames INSTANCE = new RewardedVideoEventNames();

    @Override
    public String getFailedToShowEventName() {
        return "onRewardedVideoAdFailedToShow";
    }

    @Override
    public String getShowedEventName() {
        return "onRewardedVideoAdShowed";
    }

    @Override
    public String getDismissedEventName() {
        return "onRewardedVideoAdDismissed";
    }
}
