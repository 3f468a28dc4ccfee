/*
 * A thin wrapper that starts the MoPub SDK with a configuration built from one ad unit id.
 */
package acr.browser.lightning

import android.app.Activity
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration

class MyMoPub {
    /**
     * Initialises the MoPub SDK for the given ad unit.
     */
    fun init(activity: Activity, adUnitId: String) {
        // No listener is passed, so the caller is not told when initialisation finishes.
        MoPub.initializeSdk(activity, SdkConfiguration.Builder(adUnitId).build(), null)
    }
}
