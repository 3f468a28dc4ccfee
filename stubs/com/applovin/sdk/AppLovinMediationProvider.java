// Stand-in for the AppLovin MAX SDK (not served here): no network, see README.
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
