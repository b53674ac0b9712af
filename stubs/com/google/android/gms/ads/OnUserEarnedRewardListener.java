// Stand-in for Google Mobile Ads: told when the user earns an ad's reward (OnUserEarnedRewardListener).
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.bf;

public interface OnUserEarnedRewardListener {
    void onReward(bf reward);
}
