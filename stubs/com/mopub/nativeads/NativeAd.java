// Stand-in for the MoPub SDK (not served here): no network, see README.
package com.mopub.nativeads;

import android.view.View;

public class NativeAd {
    NativeAd() {
    }

    /**
     * Ignored, so impressions and clicks are never reported.
     */
    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
