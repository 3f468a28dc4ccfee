/*
 * Shows a Pangle full-screen video ad as soon as it loads for StarterActivity1. A load error
 * clears the stored ad and moves the activity on through gotonext, so a failed ad does not stall
 * the flow.
 */
package acr.browser.lightning

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

internal class InterpangleAdListener(val activity: StarterActivity1) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String?) {
        activity.mTTFullScreenVideoAd = null
        activity.gotonext()
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        activity.mTTFullScreenVideoAd = ad
        // The interaction listener is attached before the ad is shown, so it receives the ad's
        // events from the start.
        ad.setFullScreenVideoAdInteractionListener(FullScreenVideoInteractionListener(this))
        if (activity.mTTFullScreenVideoAd != null) {
            activity.mTTFullScreenVideoAd!!.showFullScreenVideoAd(activity)
        }
    }

    override fun onFullScreenVideoCached() {}
}
