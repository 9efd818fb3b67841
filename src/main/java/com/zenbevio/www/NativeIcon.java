/*
 * Static entry points for the icon ad; both pass false, the tag that tells the icon's view apart
 * from the banner's.
 */
package com.zenbevio.www;

import com.zenbevio.www.util.UiHelper;

/** Shows a native icon ad at the top right of the game until its close button is tapped. */
public class NativeIcon {

    public static void showIcon() {
        UiHelper.showOverGame(AdIds.iconAdId, false);
    }

    public static void destroy() {
        UiHelper.removeOverGame(false);
    }
}
