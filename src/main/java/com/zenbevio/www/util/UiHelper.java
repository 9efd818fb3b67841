/*
 * Loads native ads and shows them over the game activity. loadNativeAd starts the load on the UI
 * thread. showOverGame builds a banner or icon view from the first loaded ad and adds it to the
 * activity's content frame, tagged with the banner flag. removeOverGame finds that view again by
 * the same tag. loadImg fetches ad images on a new thread and hands each back through the view's
 * queue. Every method depends on MainActivity.activity having been set.
 */
package com.zenbevio.www.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.zenbevio.www.MainActivity;
import com.zenbevio.www.PayConstants;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class UiHelper {

    private static final String TAG = "UiHelper";

    /** Loads native ads for adId on the UI thread and hands them to listener. */
    public static void loadNativeAd(final String adId, final NativeAdListener listener) {
        MainActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                NativeAdLoader nativeAdLoader = new NativeAdLoader(MainActivity.activity, new String[]{adId});
                nativeAdLoader.setListener(listener);
                nativeAdLoader.loadAds(4, PayConstants.isTest);
            }
        });
    }

    /** Shows a native ad over the game, as a banner at the bottom or an icon at the top right. */
    public static void showOverGame(final String adId, final boolean banner) {
        loadNativeAd(adId, new NativeAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<INativeAd>> ads) {
                // Any earlier view of the same kind is removed first, so showing twice leaves one
                // banner or one icon; the other kind stays.
                removeOverGame(banner);
                ViewGroup content = MainActivity.activity.findViewById(android.R.id.content);
                INativeAd ad = ads.get(adId).get(0);
                View adView = banner ? NativeViewFactory.createBannerAdView(ad, content) : NativeViewFactory.createIconAdView(ad, content);
                // This Boolean tag is the only link to removeOverGame: true marks the banner,
                // false the icon.
                adView.setTag(banner);
                // The banner spans the full width at the bottom, and the icon keeps its own size
                // in the top right corner.
                content.addView(adView, banner ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                        : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
            }

            @Override
            public void onAdFailed(int errorCode) {
                // A failed load is only logged, and whatever ad was shown before stays on screen.
                Log.e(TAG, "native onAdFailed" + errorCode);
            }
        });
    }

    public static void removeOverGame(boolean banner) {
        ViewGroup content = MainActivity.activity.findViewById(android.R.id.content);
        // findViewWithTag compares tags with equals, so the Boolean passed here matches the one
        // set in showOverGame; if no such view is shown, nothing is removed.
        content.removeView(content.findViewWithTag(banner));
    }

    /** Reads the image off the UI thread and sets it on the view. */
    public static void loadImg(final ImageInfo imageInfo, final ImageView imageView) {
        // One new thread per image, started with no limit; the read can be slow, and the UI thread
        // must not wait on it.
        new Thread(new Runnable() {
            public void run() {
                try (InputStream in = new URL(imageInfo.getUrl()).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // post queues setImageBitmap on the view's UI thread, because views may only
                    // be changed there.
                    imageView.post(new Runnable() {
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Any failure, such as a bad URL or a failed read, is only logged, and the
                    // view keeps whatever it showed before.
                    Log.e(TAG, "loadImg failed: " + imageInfo.getUrl(), e);
                }
            }
        }).start();
    }
}
