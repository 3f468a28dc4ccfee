// Stand-in for the MoPub SDK (not served here): no network, see README.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {
    private final String adUnitId;
    private InterstitialAdListener interstitialAdListener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public InterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    public void load() {
        InterstitialAdListener l = interstitialAdListener;
        // Only a null or empty id fails; loads need no network here.
        if (adUnitId == null || adUnitId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> l.onInterstitialFailed(this, MoPubErrorCode.NO_AD_UNIT_ID));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            l.onInterstitialLoaded(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        InterstitialAdListener l = interstitialAdListener;
        // Reports shown then dismissed at once; nothing appears on screen.
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onInterstitialShown(this);
            l.onInterstitialDismissed(this);
        });
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
