// Stand-in for the Huawei Ads SDK.
package com.huawei.openalliance.ad.inter.listeners;

public interface IRewardAdStatusListener {
    void onAdShown();
    void onAdClicked();
    void onAdCompleted();
    void onAdClosed();
    void onAdError(int errorCode, int subErrorCode);
    void onRewarded();
}
