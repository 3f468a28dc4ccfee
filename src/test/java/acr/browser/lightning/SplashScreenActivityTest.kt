/*
 * Drives the splash against a local ConfigServer serving the shipped config, or a copy with some
 * files replaced. It advances the app clock in steps until a condition holds, such as a started
 * activity, an alert or a count of served files. It then checks what the splash copied into
 * Pengaturan and the user preferences, and which screen it opened.
 */
package acr.browser.lightning

import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest : AppTest() {

    /**
     * The server lives only inside use, so the wait must end within the lambda; a wait that times
     * out fails the test through assertTrue.
     */
    private fun splash(files: Map<String, String>, done: (SplashScreenActivity, ConfigServer) -> Boolean): SplashScreenActivity =
        ConfigServer(files).use { server ->
            Pengaturan.CONFIG_URL = server.url
            val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            // Steps of 100 ms let the splash's timed delay pass on Robolectric's clock.
            assertTrue(runUntil(stepMs = 100) { done(activity, server) })
            activity
        }

    private fun route(newApp: String, target: String): Intent? {
        // Only portproxy, newApp and targetapp are given, so the other ResponseData fields decode
        // to null.
        val data = "[{\"portproxy\": 1, \"newApp\": \"$newApp\", \"targetapp\": \"$target\"}]"
        // Only data.json is replaced; the shipped ads.json stays.
        return shadowOf(splash(shippedConfig() + ("data.json" to data)) { activity, _ -> next(activity) != null }).nextStartedActivity
    }

    /** The shipped config with the given ads.json settings changed. */
    private fun ads(vararg settings: Pair<String, String>) = shippedConfig().let { files ->
        files + ("ads.json" to settings.fold(files.getValue("ads.json")) { json, (key, value) ->
            json.replace(Regex("\"$key\": \"[^\"]*\""), "\"$key\": \"$value\"")
        })
    }

    /**
     * Peeking leaves the intent queued, so the test can still take it later with
     * nextStartedActivity.
     */
    private fun next(activity: SplashScreenActivity): Intent? = shadowOf(activity).peekNextStartedActivity()

    @Test
    fun configSetsAdsAndProxyThenOpensDashboard() {
        // The expected values below come from the shipped ads.json and data.json.
        val activity = splash(shippedConfig()) { activity, _ -> next(activity) != null }
        assertEquals("UNITY", Pengaturan.SELECT_ADS)
        assertEquals("unity-inter-1", Pengaturan.UNITY_INTER)
        assertEquals(3, Pengaturan.INTER_INTERVAL)
        assertEquals("aes-256-gcm", Pengaturan.ENCRYPTION)
        assertEquals("127.0.0.1", activity.userPreferences.proxyHost)
        assertEquals(8080, activity.userPreferences.proxyPort)
        assertEquals("proxy-user", activity.userPreferences.proxyUser)
        assertEquals(StarterActivity1::class.java.name, next(activity)!!.component!!.className)
        // The splash finishes itself once it opens the dashboard.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverErrorShowsBadConnection() {
        // With no files to serve, the request fails and the splash raises the alert checked below.
        splash(emptyMap()) { _, _ -> ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Bad Connection", dialog.title)
    }

    @Test
    fun routesByTheConfiguredApp() {
        // Another app with targetapp "ok" still shows the ad and goes on to the dashboard.
        assertEquals(StarterActivity1::class.java.name, route("com.example.other", "ok")!!.component!!.className)
        // When targetapp equals newApp, the splash opens NewApp and passes the package name as
        // "name".
        val moved = route("com.example.other", "com.example.other")!!
        assertEquals(NewApp::class.java.name, moved.component!!.className)
        assertEquals("com.example.other", moved.getStringExtra("name"))
    }

    @Test
    fun adsThatDoNotLoadOrAreNotBuiltInStillLeadToTheDashboard() {
        // Each case has an empty unit id or names a network whose interstitial is not built in,
        // and each must still reach the dashboard.
        for (files in listOf(
            ads("select_ads" to "ADMOB", "admob_inter" to ""),
            ads("select_ads" to "FACEBOOK", "fan_inter" to ""),
            // The backup AppLovin ad that loads instead is shown.
            ads("select_ads" to "FACEBOOK", "fan_inter" to "", "backup_mode" to "1", "select_backup_ads" to "APPLOVIN"),
            ads("select_ads" to "HUAWAI"),
            ads("select_ads" to "STARTAPP")
        )) {
            val activity = splash(files) { activity, _ -> next(activity) != null }
            assertEquals(StarterActivity1::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun adsConfigArrivingAfterTheProxyConfigStillChoosesTheAd() = ConfigServer(ads("select_ads" to "FACEBOOK"), slow = "ads.json").use { server ->
        Pengaturan.CONFIG_URL = server.url
        // slow = "ads.json" holds that file back, so data.json is answered first.
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The clock stands still until the ads config is in, so the splash timer cannot fire before it.
        assertTrue(runUntil { Pengaturan.SELECT_ADS == "FACEBOOK" })
        assertTrue(runUntil(stepMs = 100) { next(activity) != null })
        assertEquals(StarterActivity1::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun malformedAdsJsonLeavesSettingsAsTheyWere() {
        // The wait ends once both files have been served, so the broken ads.json has been fetched.
        splash(shippedConfig() + ("ads.json" to "<html>oops</html>")) { _, server -> server.served.size == 2 }
        // Another 500 ms with a condition that never holds gives any late parse callback time to
        // run before the checks.
        runUntil(timeoutMs = 500) { false }
        // The defaults survive, which shows a failed Gson parse leaves Pengaturan untouched.
        assertEquals("ADMOB", Pengaturan.SELECT_ADS)
        assertEquals("", Pengaturan.UNITY_INTER)
    }
}
