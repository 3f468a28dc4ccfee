// Stand-in for the Google Mobile Ads SDK (not served here): no network, see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration config = new RequestConfiguration();

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once with an empty adapter map, without real setup.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static RequestConfiguration getRequestConfiguration() {
        return config;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        config = configuration;
    }
}
