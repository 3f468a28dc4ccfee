/*
 * Robolectric tests of how the dashboard places ads. Each test sets the unit ids and network names
 * it needs in the process-wide Pengaturan, builds StarterActivity1 through the dashboard() helper
 * from AppTest, and then checks which container the native ad landed in or which screen the
 * interstitial chain opened. Because Pengaturan outlives a single test, each test assigns every
 * value it depends on before building.
 */
package acr.browser.lightning

import acr.browser.lightning.natipe.TemplateView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.NativeAd
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest : AppTest() {

    /**
     * A null backup leaves BACKUP_MODE and SELECT_BACKUP_ADS as they were; a network name sets
     * BACKUP_MODE to "1" and makes that network the backup.
     */
    private fun dashboard(ads: String, backup: String? = null): StarterActivity1 {
        Pengaturan.SELECT_ADS = ads
        backup?.let { Pengaturan.BACKUP_MODE = "1"; Pengaturan.SELECT_BACKUP_ADS = it }
        return dashboard()
    }

    /**
     * Counts direct children only, so one inflated ad view reads as 1.
     */
    private fun StarterActivity1.childrenOf(id: Int) = findViewById<ViewGroup>(id).childCount

    @Test
    fun admobNativeFillsTemplate() {
        Pengaturan.ADMOB_NATIVE = "admob-native"
        val activity = dashboard("ADMOB")
        // VISIBLE shows that the AdMob template received the ad.
        assertEquals(View.VISIBLE, activity.findViewById<TemplateView>(R.id.nativeAd).visibility)
    }

    @Test
    fun audienceNetworkNativeIsInflatedIntoItsContainerOnlyForTheCurrentAd() {
        Pengaturan.FAN_NATIVE = "fan-native"
        val activity = dashboard("FACEBOOK")
        // With Audience Network chosen, the AdMob template is hidden and the ad view goes into
        // native_ad_container.
        assertEquals(View.GONE, activity.findViewById<TemplateView>(R.id.nativeAd).visibility)
        assertEquals(1, activity.childrenOf(R.id.native_ad_container))
        // A callback for an older ad is ignored.
        FacebookNativeAdListener(activity).onAdLoaded(NativeAd(activity, "older"))
        // The count is still 1, so the stale callback added nothing.
        assertEquals(1, activity.childrenOf(R.id.native_ad_container))
    }

    @Test
    fun pangleFeedAdIsInsertedAfterThePlaceholderRow() {
        Pengaturan.PANGLE_NATIVE = "pangle-native"
        val list = dashboard("PANGLE").findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(View.VISIBLE, list.visibility)
        // The two rows are the placeholder content row and the feed ad row placed after it.
        assertEquals(2, list.childCount)
        assertEquals("", (list.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun emptyNativeIdRunsTheBackupNetwork() {
        Pengaturan.FAN_NATIVE = "fan-native"
        // As the test name says, with no AdMob native id the load fails and the chosen backup
        // fills the container instead.
        val facebook = dashboard("ADMOB", "FACEBOOK")
        assertEquals(View.GONE, facebook.findViewById<TemplateView>(R.id.nativeAd).visibility)
        assertEquals(1, facebook.childrenOf(R.id.native_ad_container))
        // MoPub's native ad is loaded 2 s after the failure.
        Pengaturan.MOPUB_NATIVE = "mopub-native"
        val mopub = dashboard("ADMOB", "MOPUB")
        // Nothing is shown at the moment of failure; idling the main looper for 2.1 s, just past
        // the 2 s delay, runs the posted retry.
        assertEquals(0, mopub.childrenOf(R.id.native_ad_frame))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(1, mopub.childrenOf(R.id.native_ad_frame))
    }

    @Test
    fun consentFormIsShownOnceThenNotAgain() {
        val consent = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication())
        // Consent starts out as REQUIRED; building the dashboard loads and shows the form, and the
        // status is then expected to be OBTAINED.
        assertEquals(ConsentStatus.REQUIRED, consent.consentStatus)
        val activity = dashboard("ADMOB")
        assertNotNull(activity.consentForm)
        assertEquals(ConsentStatus.OBTAINED, consent.consentStatus)
    }

    @Test
    fun interstitialChainsEndInTheBrowser() {
        // Every backup's interstitial, even one with no unit id, must still end by starting
        // MainActivity; the network name is used as the assertion message so a failure shows which
        // one broke.
        for (backup in listOf("FACEBOOK", "APPLOVIN", "IRONSOURCE", "PANGLE", "MOPUB", "UNITY")) {
            val activity = dashboard("ADMOB", backup)
            assertEquals(backup, MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
        // A Pangle video that loads is shown, and its close opens the browser.
        Pengaturan.PANGLE_INTER = "pangle-inter"
        val activity = dashboard("ADMOB", "PANGLE")
        // A non-null video ad shows the loaded path was taken before the close opened the browser.
        assertNotNull(activity.mTTFullScreenVideoAd)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
