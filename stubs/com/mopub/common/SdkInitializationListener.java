// Stand-in for the MoPub SDK (not served here): no network, see README.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
