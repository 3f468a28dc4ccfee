// Stand-in for the ironSource mediation SDK (not served here): no network, see README.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    /**
     * Only the key is kept; no SDK starts and the units are ignored.
     */
    public static void init(Activity activity, String key, AD_UNIT... units) {
        appKey = key;
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        InterstitialListener l = interstitialListener;
        // Load fails only without a non-empty key from init; real loads need the network.
        if (!hasAppKey()) {
            new Handler(Looper.getMainLooper()).post(() -> l.onInterstitialAdLoadFailed(new IronSourceError()));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = true;
            l.onInterstitialAdReady();
        });
    }

    public static void showInterstitial(String placement) {
        InterstitialListener l = interstitialListener;
        if (!interstitialReady) {
            new Handler(Looper.getMainLooper()).post(() -> l.onInterstitialAdShowFailed(new IronSourceError()));
            return;
        }
        interstitialReady = false;
        // Reports opened, succeeded and closed at once, with nothing shown.
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
            l.onInterstitialAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        if (!hasAppKey()) {
            new Handler(Looper.getMainLooper()).post(() -> banner.listener.onBannerAdLoadFailed(new IronSourceError()));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> banner.listener.onBannerAdLoaded());
    }

    private static boolean hasAppKey() {
        return appKey != null && !appKey.isEmpty();
    }

    public enum AD_UNIT {
        INTERSTITIAL, BANNER
    }
}
