/*
 * Reacts to an AdMob native ad load failure by hiding its TemplateView. When backup mode is "1",
 * it also asks the activity for a native ad from the configured fallback network.
 */
package acr.browser.lightning

import acr.browser.lightning.natipe.TemplateView
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class NativeAdLoadListener(val activity: StarterActivity1, private val templateView: TemplateView) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // GONE removes the empty template from the layout whatever the backup setting is.
        templateView.visibility = View.GONE
        if (Pengaturan.BACKUP_MODE == "1") {
            when (Pengaturan.SELECT_BACKUP_ADS) {
                "FACEBOOK" -> activity.loadNativeAd()
                "APPLOVIN" -> activity.nativeapplovin()
                "MOPUB" -> {
                    val handler = Handler(Looper.getMainLooper())
                    // For MOPUB the retry goes through NativeAdFailedRetry on the main thread
                    // after 2000 ms, not through a direct call on the activity.
                    handler.postDelayed(NativeAdFailedRetry(this), 2000)
                }
                "IRONSOURCE" -> activity.nativeironsource()
                "PANGLE" -> activity.nativepangle()
                "HUAWAI" -> {}
            }
        }
    }
}
