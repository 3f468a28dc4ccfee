// Stand-in for the Google Mobile Ads SDK (not served here): no network, see README.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    /**
     * Always empty here, unlike a real loaded ad.
     */
    public String getHeadline() {
        return "";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
