// Stand-in for the Huawei Ads SDK: answers at once with one ad for the first slot id.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.Collections;

public class NativeAdLoader {
    private final String[] adIds;
    private NativeAdListener listener;

    public NativeAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores deviceType and test and never calls onAdFailed, unlike a real load.
     */
    public void loadAds(int deviceType, boolean test) {
        listener.onAdsLoaded(Collections.singletonMap(adIds[0], Collections.singletonList(new INativeAd(adIds[0]))));
    }
}
