// Stand-in for the Facebook Audience Network SDK (not served here): no network, see README.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        NativeAdListener l = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                l.onError(this, new AdError("empty placement id"));
            } else {
                l.onAdLoaded(this);
            }
        });
    }

    public void unregisterView() {
    }

    /**
     * These getters always give empty text (hasCallToAction false), unlike a loaded real ad.
     */
    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    /**
     * Does nothing, so clicks and impressions are never reported.
     */
    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickable) {
    }

    public static class LoadConfig {
        NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
