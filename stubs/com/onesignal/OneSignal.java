// Stand-in for the OneSignal push SDK (not served here): no network, see README.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static String appId;

    public enum LOG_LEVEL { NONE, VERBOSE }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    /**
     * Only stores the id; no push registration happens.
     */
    public static void setAppId(String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
