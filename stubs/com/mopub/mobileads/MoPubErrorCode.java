// Stand-in for the MoPub SDK (not served here): no network, see README.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_AD_UNIT_ID
}
