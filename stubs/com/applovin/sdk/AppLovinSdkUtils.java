// Stand-in for the AppLovin MAX SDK (not served here): no network, see README.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        // Negative values are layout constants (MATCH_PARENT, WRAP_CONTENT) and stay as they are.
        return dp < 0 ? dp : Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
