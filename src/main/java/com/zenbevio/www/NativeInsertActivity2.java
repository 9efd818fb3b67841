/*
 * Runs the full-screen native ad as an activity of its own. showAd starts it from the game
 * activity, onCreate loads one ad for the insert slot and replaces the content view with a
 * big-image ad view, and destroyAd finishes it. The static instance field links the running
 * activity to the static destroyAd and holds only the latest one created.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.zenbevio.www.util.NativeViewFactory;
import com.zenbevio.www.util.UiHelper;

import java.util.List;
import java.util.Map;

/** Shows a native ad over the whole game until its close button is tapped. */
public class NativeInsertActivity2 extends Activity {

    private static final String TAG = "test insert";
    private static Activity instance;

    public static void showAd() {
        MainActivity.activity.startActivity(new Intent(MainActivity.activity, NativeInsertActivity2.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        UiHelper.loadNativeAd(AdIds.insertAdId, new NativeAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<INativeAd>> ads) {
                ViewGroup content = findViewById(android.R.id.content);
                // Uses only the first ad listed for the insert slot; until this runs, the activity
                // shows an empty screen.
                setContentView(NativeViewFactory.createBigImgAdView(ads.get(AdIds.insertAdId).get(0), content));
            }

            @Override
            public void onAdFailed(int errorCode) {
                Log.e(TAG, "insert onAdFailed" + errorCode);
                // On failure the blank activity finishes at once, so the player is back in the
                // game.
                destroyAd();
            }
        });
    }

    /**
     * The null check makes a second call, or a call with no insert shown, do nothing.
     */
    public static void destroyAd() {
        if (instance != null) {
            instance.finish();
            instance = null;
        }
    }
}
