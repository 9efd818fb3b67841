/*
 * Robolectric tests that drive the ad code through UnityHost, as the game's scripts would. The
 * first checks which rewards reach Unity; the second checks that each native ad is shown and then
 * removed by its close button.
 */
package com.zenbevio.www;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    UnityHost host = new UnityHost();

    @Test
    public void rewardGoesToTheItemsObjectUnlessOutOf0To4PreloadOrTooFast() throws Exception {
        // The host's field initializer built MainActivity, so its onCreate must already have set
        // the static field.
        assertSame(host.main, MainActivity.activity);
        for (String call : "video:0 video:1 video:2 video:3 video:4 video:9 preload:2".split(" ")) {
            host.call(call);
        }
        // These two calls run off the main thread and back to back; host.call("") then only waits
        // and drains posted work.
        Thread unity = new Thread() {
            public void run() {
                RewardActivity.openVideo(0, false);
                RewardActivity.openVideo(1, false);
            }
        };
        unity.start();
        unity.join();
        host.call("");
        String sent = "";
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Unity")) {
            // Each Unity log reads object.getReward(), so this turns the sends into object names,
            // each followed by a semicolon.
            sent += log.msg.replace(".getReward()", ";");
        }
        // video:0 to video:4 give the first five names, and video:9 and preload:2 send nothing;
        // the last refillEnergy comes from openVideo(0) on the thread, and openVideo(1) right
        // after it sends nothing.
        assertEquals("refillEnergy;Main Camera;UiCameraFront;CanvasFront;CanvasFront;refillEnergy;", sent);
        assertTrue(ShadowLog.getLogsForTag("test reward").toString().contains("video onAdsLoaded1"));
    }

    @Test
    public void eachNativeAdShowsUntilItsCloseButton() throws Exception {
        for (String show : "insert icon banner".split(" ")) {
            View ad = host.call(show);
            // A drawable here means the image load finished within the 600 ms that call waits.
            assertNotNull(((ImageView) ad.findViewById(R.id.ad_img_iv)).getDrawable());
            TextView label = ad.findViewById(R.id.ad_label_tv);
            // Views with no label are expected to have no title. All three slots share one id, so
            // iconAdId gives each ad's stub title.
            assertEquals(label == null ? "untitled" : "Test ad " + AdIds.iconAdId, UnityHost.title(ad));
            assertTrue(label == null || label.getText().equals("Ad") && ad.findViewById(R.id.ad_download_btn).isShown());
            // After close the content frame is empty, or the insert activity is finishing, so
            // front() gives null.
            assertNull(host.call("close"));
        }
    }
}
