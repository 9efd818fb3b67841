/*
 * Static entry points for the banner ad; both pass true, the view tag UiHelper uses so destroy
 * removes the banner and leaves the icon.
 */
package com.zenbevio.www;

import com.zenbevio.www.util.UiHelper;

/** Shows a native banner ad across the bottom of the game until its close button is tapped. */
public class NativeBanner {

    public static void showBanner() {
        UiHelper.showOverGame(AdIds.bannerAdId, true);
    }

    public static void destroy() {
        UiHelper.removeOverGame(true);
    }
}
