/*
 * A mutable row record with separate setters for the text, the ad flag and the feed ad; the
 * adapter goes by the flag alone, so an ad row needs both setAd(true) and setFeedAd.
 */
package acr.browser.lightning.model

import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * One row of the Pangle feed list: a content text, or a feed ad.
 */
class CellContentModel {
    private var content = ""
    private var ad = false
    /**
     * This stays null until setFeedAd is called, and nothing clears it afterwards.
     */
    private var feedAd: TTFeedAd? = null

    fun setContent(content: String) {
        this.content = content
    }

    fun getContent() = content

    fun setAd(ad: Boolean) {
        this.ad = ad
    }

    fun isAd() = ad

    fun setFeedAd(feedAd: TTFeedAd) {
        this.feedAd = feedAd
    }

    fun getFeedAd() = feedAd
}
