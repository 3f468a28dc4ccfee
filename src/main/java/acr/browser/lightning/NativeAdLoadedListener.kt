/*
 * Displays a newly loaded AdMob native ad in the given TemplateView. It applies a default
 * NativeTemplateStyle and makes the view visible before binding the ad.
 */
package acr.browser.lightning

import acr.browser.lightning.natipe.NativeTemplateStyle
import acr.browser.lightning.natipe.TemplateView
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

internal class NativeAdLoadedListener(private val templateView: TemplateView) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        val styles = NativeTemplateStyle.Builder()
            .build()
        templateView.setStyles(styles)
        templateView.visibility = View.VISIBLE
        templateView.setNativeAd(ad)
    }
}
