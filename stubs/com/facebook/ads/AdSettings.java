// Stand-in for the Facebook Audience Network SDK (not served here): no network, see README.
package com.facebook.ads;

public class AdSettings {
    /**
     * Empty here, so no test device is registered.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
