// Stand-in for the Huawei Ads SDK: a reward ad that reports itself shown, rewarded and closed.
package com.huawei.openalliance.ad.inter.data;

import android.content.Context;

import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;

public class IRewardAd {
    public boolean isExpired() { return false; }
    public boolean isValid() { return true; }
    public void setMute(boolean mute) { }

    public void show(Context context, IRewardAdStatusListener listener) {
        listener.onAdShown();
        listener.onRewarded();
        listener.onAdClosed();
    }
}
