/*
 * Holds the ad slot ids; the insert, icon and banner ads all use one slot id, and the reward ad
 * uses another.
 */
package com.zenbevio.www;

/** Huawei's test ad slots. */
public class AdIds {
    public static final String rewardAdId = "testx9dtjwj8hp";
    public static final String insertAdId = "testy63txaom86";
    public static final String iconAdId = "testy63txaom86";
    public static final String bannerAdId = "testy63txaom86";
}
