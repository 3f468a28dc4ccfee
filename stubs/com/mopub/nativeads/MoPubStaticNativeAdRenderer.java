// Stand-in for the MoPub SDK (not served here): no network, see README.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {
    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}
