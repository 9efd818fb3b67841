/*
 * Shows one rewarded video ad on request and reports the reward to Unity, with all work done in
 * static methods on MainActivity.activity and nothing added by the Activity instance's own
 * onCreate. openVideo posts to the UI thread, drops calls that come too fast, stores the item in
 * rewardNum and then calls loadAd. loadAd builds a new loader for the single slot videoID; when
 * ads arrive, checkAdMap and the init flag decide whether addRewardAdView shows the first ad. When
 * the ad grants a reward, Success sends a Unity message chosen by rewardNum, the static state
 * shared between the request and that later callback.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.Map;

public class RewardActivity extends Activity {

    /**
     * Tag used by every log call in this class, all of which log at error level.
     */
    private static final String TAG = "test reward";
    /**
     * Replaced on each loadAd call, so only the most recent loader is held.
     */
    private static RewardAdLoader rewardAdLoader;
    /**
     * The only slot requested, and also the key used to take the ad list out of the loaded map.
     */
    private static String videoID = AdIds.rewardAdId;
    private static int deviceType = 4;

    /**
     * Written by openVideo before loading and read by Success only when a reward callback fires.
     */
    private static int rewardNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Debounce window in milliseconds used by isFastClick.
     */
    private static final long CLICK_INTERVAL = 500;
    /**
     * Starts at 0, so the first call always passes, since the current time minus 0 is far above
     * 500.
     */
    private static long mLastClickTime = 0;

    /**
     * @param item 奖励类型，决定 Success() 中接收奖励的 Unity 对象
     * @param init 为 true 时只加载广告，不展示
     */
    public static void openVideo(final int item, final boolean init) {
        Log.e(TAG, "video" + item);
        MainActivity.activity.runOnUiThread(new Runnable() {
            public void run() {
                // The check runs inside the posted Runnable, so for calls made through openVideo,
                // mLastClickTime is read and written only on the UI thread. A dropped call leaves
                // rewardNum unchanged and loads nothing.
                if (isFastClick()) return;
                rewardNum = item;
                loadAd(init);
            }
        });
    }

    private static void loadAd(final boolean init) {
        HiAd.getInstance(MainActivity.activity).enableUserInfo(true);
        rewardAdLoader = new RewardAdLoader(MainActivity.activity, new String[]{videoID});
        rewardAdLoader.setListener(new RewardAdListener() {
            @Override
            public void onAdsLoaded(final Map<String, List<IRewardAd>> ads) {
                // With init true, the ads are loaded but not shown and only a log line results,
                // which is the same else branch used when checkAdMap fails.
                if (checkAdMap(ads) && !init) {
                    // The map may hold no entry for videoID, and addRewardAdView treats the
                    // resulting null like an empty list.
                    addRewardAdView(ads.get(videoID));
                }
                else {
                    Log.e(TAG, "video onAdsLoaded" + (ads == null ? null : ads.size()));
                }
            }

            @Override
            public void onAdFailed(final int errorCode) {
                Log.e(TAG, "video onAdFailed" + errorCode);
            }
        });

        rewardAdLoader.loadAds(deviceType, PayConstants.isTest);
    }

    private static boolean checkAdMap(final Map ads) {
        // The activity is checked first because show() later uses MainActivity.activity.
        if (MainActivity.activity.isDestroyed() || MainActivity.activity.isFinishing()) {
            Log.e(TAG, "video Activity 销毁，则不展示广告" + MainActivity.activity.isDestroyed() + ", activity.isFinishing:" + MainActivity.activity.isFinishing());
            return false;
        }
        if (ads == null || ads.isEmpty()) {
            Log.e(TAG, "video 广告列表为空" + (ads == null ? null : ads.size()));
            return false;
        }
        return true;
    }

    private static void addRewardAdView(final List<IRewardAd> rewardAdList) {

        if (rewardAdList == null || rewardAdList.isEmpty()) {
            Log.e(TAG, "video rewardAdList is empty");
            return;
        }

        Log.e(TAG, "video ad.id:" + videoID + ", ad.size:" + rewardAdList.size());

        // Only the first ad is used, and any others in the list are ignored.
        IRewardAd ad = rewardAdList.get(0);
        if (ad == null) {
            return;
        }

        // An expired or invalid ad is dropped silently, without a reload or a message to Unity.
        if (ad.isExpired() || !ad.isValid()) {
            return;
        }

        ad.setMute(true);
        ad.show(MainActivity.activity, new IRewardAdStatusListener() {

            @Override
            public void onRewarded() {
                Log.e(TAG, "video onRewarded");
                // This is the only path that grants a reward, so closing early or an error sends
                // nothing to Unity.
                Success();
            }

            @Override
            public void onAdShown() {
                Log.e(TAG, "video onAdShown");
            }

            @Override
            public void onAdClicked() {
                Log.e(TAG, "video onAdClicked");
            }

            @Override
            public void onAdCompleted() {
                Log.e(TAG, "video onAdCompleted");
            }

            @Override
            public void onAdClosed() {
                Log.e(TAG, "video onAdClosed");
            }

            @Override
            public void onAdError(int errorCode, int subErrorCode) {

                Log.e(TAG, "video onAdError" + errorCode + "\n" + subErrorCode);

            }
        });


    }

    /**
     * This reads rewardNum when the reward arrives, so the item from the latest accepted openVideo
     * call wins. Values outside 0 to 4 send nothing, and 3 and 4 go to the same object.
     */
    private static void Success() {
        switch (rewardNum) {
            case 0:
                //充满能量
                UnityPlayer.UnitySendMessage("refillEnergy", "getReward", "");
                break;
            case 1:
                UnityPlayer.UnitySendMessage("Main Camera", "getReward", "");
                break;
            case 2:
                UnityPlayer.UnitySendMessage("UiCameraFront", "getReward", "");
                break;
            case 3:
                UnityPlayer.UnitySendMessage("CanvasFront", "getReward", "");
                break;
            case 4:
                UnityPlayer.UnitySendMessage("CanvasFront", "getReward", "");
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the call comes less than 500 ms after the last accepted one. Rejected
     * calls don't move the timestamp: with one accepted at 1000, a call at 1400 is rejected and a
     * call at 1600 is accepted.
     */
    protected static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }


}
