// Stand-in for the AppLovin MAX SDK (not served here): no network, see README.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    /**
     * Ignored here.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Any non-empty id loads without a network and posts loaded, then displayed, on the main
        // looper.
        if (adUnitId == null || adUnitId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, new MaxError() {
            }));
            return;
        }
        MaxAd ad = new MaxAd() {
        };
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
        });
    }
}
