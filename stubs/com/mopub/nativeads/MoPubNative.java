// Stand-in for the MoPub SDK (not served here): no network, see README.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
    }

    public void makeRequest() {
        // Only a null or empty id fails; otherwise a blank ad arrives, with no network.
        if (adUnitId == null || adUnitId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFail(NativeErrorCode.NO_AD_UNIT_ID));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeLoad(new NativeAd()));
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
