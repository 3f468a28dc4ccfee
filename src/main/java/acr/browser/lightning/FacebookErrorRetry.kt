/*
 * A Runnable that restarts ad loading on the activity held by the Audience Network native listener
 * when it is run.
 */
package acr.browser.lightning

internal class FacebookErrorRetry(private val listener: FacebookNativeAdListener) : Runnable {

    override fun run() {
        // MoPub backup: load its native ad.
        listener.activity.initAds()
    }
}
