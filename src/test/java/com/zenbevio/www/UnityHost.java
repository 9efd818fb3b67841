/*
 * Plays the Unity side under Robolectric. It builds MainActivity and turns each call word into the
 * static ad call a game script would make. It then waits and drains the main looper, so loads and
 * posted UI work finish before it reports the ad view in front. It keeps the insert activity it
 * built so front() can look into it. AdsTest reuses call, front and title.
 */
package com.zenbevio.www;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The example: does Unity's part, making each call in -Dcalls as the game's scripts would. */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    /**
     * Built when the host is constructed, so MainActivity.activity is set before any call.
     */
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Activity insert;

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        // Calls are split on runs of spaces; with no calls property there is one empty call, which
        // only waits.
        for (String call : System.getProperty("calls", "").trim().split(" +")) {
            System.out.println("front ad: " + title(call(call)));
        }
    }

    /** Makes the call, waits 600 ms, runs posted work and returns the ad view in front. */
    View call(String call) throws InterruptedException {
        String[] words = call.split(":");
        // A word such as video:2 or preload:2 opens video 2, with preload set for the preload
        // form; words without a colon skip this.
        if (words.length > 1) RewardActivity.openVideo(Integer.parseInt(words[1]), words[0].equals("preload"));
        if (call.equals("icon")) NativeIcon.showIcon();
        if (call.equals("banner")) NativeBanner.showBanner();
        if (call.equals("close")) front().findViewById(R.id.close_iv).performClick();
        if (call.equals("insert")) {
            NativeInsertActivity2.showAd();
            // Robolectric does not launch started activities, so this builds the one showAd asked
            // for from its intent, running onCreate and the ad load.
            insert = Robolectric.buildActivity(NativeInsertActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        }
        // The sleep gives loadImg's thread time to read the image; idle then runs what was posted
        // to the main looper.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        return front();
    }

    View front() {
        ViewGroup content = (insert != null && !insert.isFinishing() ? insert : main).findViewById(android.R.id.content);
        // The last child added is the one on top; in an empty frame getChildAt(-1) gives null.
        return content.getChildAt(content.getChildCount() - 1);
    }

    static String title(View ad) {
        TextView title = ad == null ? null : ad.findViewById(R.id.ad_title_tv);
        return ad == null ? "none" : title == null ? "untitled" : title.getText().toString();
    }
}
