/*
 * Listens to a Facebook native ad for StarterActivity1. A successful load is rendered through the
 * activity's inflateAd. When backup mode is "1", an error requests a native ad from the configured
 * fallback network. The other callbacks only write log lines.
 */
package acr.browser.lightning

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener

class FacebookNativeAdListener(val activity: StarterActivity1) : NativeAdListener {

    override fun onAdLoaded(ad: Ad) {
        // The identity check ignores callbacks for any ad other than the one currently held in
        // fanNativeAd.
        if (activity.fanNativeAd != null && activity.fanNativeAd === ad) {
            activity.inflateAd(activity.fanNativeAd!!)
        }
    }

    override fun onMediaDownloaded(ad: Ad) {
        Log.e(
            "MainActivity ----- : ",
            "Native ad finished downloading all assets."
        )
    }

    override fun onError(ad: Ad?, adError: AdError?) {
        if (Pengaturan.BACKUP_MODE == "1") {
            when (Pengaturan.SELECT_BACKUP_ADS) {
                "APPLOVIN" -> activity.nativeapplovin()
                "MOPUB" -> {
                    val handler = Handler(Looper.getMainLooper())
                    // For MOPUB the fallback is not called at once; a FacebookErrorRetry is posted
                    // to the main thread after 2000 ms.
                    handler.postDelayed(FacebookErrorRetry(this), 2000)
                }

                "IRONSOURCE" -> activity.nativeironsource()
                "HUAWAI" -> {}
                "PANGLE" -> activity.nativepangle()
            }
        }
        // The error is logged in every case, whether or not a fallback was requested; adError may
        // be null, giving "null" in the message.
        Log.e("MainActivity ----- : ", "Native ad failed to load: " + adError?.errorMessage)
    }

    override fun onAdClicked(ad: Ad) {
        Log.d("MainActivity ----- : ", "Native ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d("MainActivity ----- : ", "Native ad impression logged!")
    }

}
