/*
 * Builds the views for three native ad formats (a big image, an icon and a banner) from an
 * INativeAd. Each builder inflates its own layout, registers the ad on the PPSNativeView root,
 * fills in the ad's image and, where the layout has them, its title, label and download button.
 * Each builder also wires a close icon to the static destroy method of the class that owns that
 * format. The returned view is not attached to anything, so the caller must add it to the screen.
 */
package com.zenbevio.www.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.views.AppDownloadButton;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.zenbevio.www.NativeBanner;
import com.zenbevio.www.NativeIcon;
import com.zenbevio.www.NativeInsertActivity2;
import com.zenbevio.www.R;

public class NativeViewFactory {

    public static View createBigImgAdView(INativeAd nativeAd, ViewGroup parent) {
        // The null root means parent only supplies the Context: the view is not attached, and the
        // root's XML layout params are not applied.
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item_native_big_img_for_native_interstitial, null);
        PPSNativeView nativeView = contentView.findViewById(R.id.ad_root_layout);
        // The ad is registered on the root view before any of its fields are read into the child
        // views.
        nativeView.register(nativeAd);
        TextView titleTV = contentView.findViewById(R.id.ad_title_tv);

        ImageView imageView = contentView.findViewById(R.id.ad_img_iv);
        TextView labelTV = contentView.findViewById(R.id.ad_label_tv);
        AppDownloadButton downloadButton = contentView.findViewById(R.id.ad_download_btn);
        ImageView closeIV = contentView.findViewById(R.id.close_iv);

        titleTV.setText(nativeAd.getTitle());
        labelTV.setText(nativeAd.getLabel());

        // register returns whether the root accepted the button; if it did not, GONE hides the
        // button and frees its space. refreshStatus updates the shown button state after
        // registration.
        if (nativeView.register(downloadButton)) {
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.refreshStatus();
        } else {
            downloadButton.setVisibility(View.GONE);
        }

        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The factory never removes the view itself, so closing depends on
                // NativeInsertActivity2.destroyAd.
                NativeInsertActivity2.destroyAd();
            }
        });
        // Requires getImageInfos() to hold at least one entry, and only the first one is shown.
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), imageView);

        return contentView;
    }

    /**
     * Follows the same steps as the big-image builder but uses the icon layout, and its close icon
     * calls NativeIcon.destroy.
     */
    public static View createIconAdView(INativeAd nativeAd, ViewGroup parent) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item_native_icon, null);
        PPSNativeView nativeView = contentView.findViewById(R.id.ad_root_layout);
        nativeView.register(nativeAd);
        TextView titleTV = contentView.findViewById(R.id.ad_title_tv);

        ImageView imageView = contentView.findViewById(R.id.ad_img_iv);
        TextView labelTV = contentView.findViewById(R.id.ad_label_tv);
        AppDownloadButton downloadButton = contentView.findViewById(R.id.ad_download_btn);
        ImageView closeIV = contentView.findViewById(R.id.close_iv);

        titleTV.setText(nativeAd.getTitle());
        labelTV.setText(nativeAd.getLabel());

        if (nativeView.register(downloadButton)) {
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.refreshStatus();
        } else {
            downloadButton.setVisibility(View.GONE);
        }

        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeIcon.destroy();
            }
        });
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), imageView);
        return contentView;
    }

    /**
     * The banner layout fills in only the image and the close icon, with no title, label or
     * download button.
     */
    public static View createBannerAdView(INativeAd nativeAd, ViewGroup parent) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item_native_banner, null);
        PPSNativeView nativeView = contentView.findViewById(R.id.ad_root_layout);
        nativeView.register(nativeAd);
        ImageView imageView = contentView.findViewById(R.id.ad_img_iv);
        ImageView closeIV = contentView.findViewById(R.id.close_iv);

        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeBanner.destroy();
            }
        });
        UiHelper.loadImg(nativeAd.getImageInfos().get(0), imageView);
        return contentView;
    }
}
