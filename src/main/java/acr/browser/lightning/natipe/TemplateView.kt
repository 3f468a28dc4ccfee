/*
 * Inflates native_template into itself on creation, then fills only the headline text from an
 * AdMob NativeAd.
 */
package acr.browser.lightning.natipe

import acr.browser.lightning.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows an AdMob native ad in its own small layout.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var styles: NativeTemplateStyle? = null

    init {
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout,
        // so ad_headline is found on the view itself.
        LayoutInflater.from(context).inflate(R.layout.native_template, this, true)
    }

    fun setStyles(styles: NativeTemplateStyle) {
        this.styles = styles
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // A null headline leaves the text empty.
        findViewById<TextView>(R.id.ad_headline).text = nativeAd.headline
    }
}
