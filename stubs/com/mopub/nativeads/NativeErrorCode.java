// Stand-in for the MoPub SDK (not served here): no network, see README.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NO_AD_UNIT_ID
}
