// Stand-in for the Pangle ad SDK (not served here): no network, see README.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd {
    public String getTitle() {
        return "";
    }
}
