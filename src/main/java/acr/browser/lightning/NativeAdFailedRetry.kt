/*
 * A Runnable that the native ad load listener can post to make its activity load ads again.
 */
package acr.browser.lightning

internal class NativeAdFailedRetry(private val listener: NativeAdLoadListener) : Runnable {

    override fun run() {
        // MoPub backup: load its native ad.
        listener.activity.initAds()
    }
}
