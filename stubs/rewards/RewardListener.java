// Stand-in for Google Mobile Ads: told when the user earns an ad's reward (OnUserEarnedRewardListener).
package rewards;

import com.google.android.gms.internal.ads.bf;

public interface RewardListener {
    void onReward(bf reward);
}
