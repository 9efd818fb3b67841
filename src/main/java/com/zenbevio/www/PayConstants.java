/*
 * Holds the test-ads switch that UiHelper passes to every native ad load.
 */
package com.zenbevio.www;

public class PayConstants {
    /** Passed to loadAds: true asks for test ads. */
    public static final boolean isTest = true;
}
