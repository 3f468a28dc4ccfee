/*
 * Handles the result of an AdMob interstitial load for StarterActivity1. On success it stores the
 * ad in the activity's mInterstitialAd and attaches a full-screen content callback. On failure it
 * clears that field and, when backup mode is on, asks the activity to load an interstitial from
 * the configured fallback network.
 */
package acr.browser.lightning

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class AdmobInterstitialLoadCallback(private val activity: StarterActivity1) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The ad is stored before the callback is attached, so the activity can show it while the
        // callback clears the field again.
        activity.mInterstitialAd = interstitialAd
        interstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                activity.mInterstitialAd = null
                // Only dismissal moves the activity on through gotonext; a failure to show just
                // clears the ad and does not call gotonext.
                activity.gotonext()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                activity.mInterstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {}
        })
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.mInterstitialAd = null
        // Backup mode is compared as the string "1". Any other value, or "STARTAPP", "HUAWAI" or
        // an unlisted network name, loads no fallback.
        if (Pengaturan.BACKUP_MODE == "1") {
            when (Pengaturan.SELECT_BACKUP_ADS) {
                "STARTAPP" -> {}
                "FACEBOOK" -> activity.fanLoadInterstitial1()
                "APPLOVIN" -> activity.interapplovin()
                "IRONSOURCE" -> activity.interironsource()
                "PANGLE" -> activity.interpangle()
                "MOPUB" -> activity.mopubinter()
                "HUAWAI" -> {}
                "UNITY" -> activity.unityinter()
            }
        }
    }
}
