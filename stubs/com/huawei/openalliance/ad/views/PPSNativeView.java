// Stand-in for the Huawei Ads SDK.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.huawei.openalliance.ad.inter.data.INativeAd;

/**
 * register(button) returns true only after a non-null register(ad).
 */
public class PPSNativeView extends LinearLayout {
    private INativeAd nativeAd;

    public PPSNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void register(INativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public boolean register(AppDownloadButton button) {
        return nativeAd != null;
    }
}
