// Stand-in for the Huawei Ads SDK: a native ad titled after its slot id, showing stubs/ad.png.
package com.huawei.openalliance.ad.inter.data;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class INativeAd {
    private final String adId;

    public INativeAd(String adId) {
        this.adId = adId;
    }

    public String getTitle() { return "Test ad " + adId; }
    public String getLabel() { return "Ad"; }

    public List<ImageInfo> getImageInfos() {
        return Collections.singletonList(new ImageInfo(new File("stubs/ad.png").toURI().toString()));
    }
}
