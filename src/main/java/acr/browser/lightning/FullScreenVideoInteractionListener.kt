/*
 * Listens to a Pangle full-screen video ad and ignores every event except close, which moves the
 * activity on through gotonext; the tests expect that step to open the browser.
 */
package acr.browser.lightning

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

internal class FullScreenVideoInteractionListener(private val listener: InterpangleAdListener) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    override fun onAdShow() {}

    override fun onAdVideoBarClick() {}

    override fun onAdClose() {
        listener.activity.gotonext()
    }

    override fun onVideoComplete() {}

    override fun onSkippedVideo() {}
}
