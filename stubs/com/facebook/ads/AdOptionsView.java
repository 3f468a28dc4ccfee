// Stand-in for the Facebook Audience Network SDK (not served here): no network, see README.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    /**
     * Ignores the ad and layout and draws nothing, unlike the real options view.
     */
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
    }
}
