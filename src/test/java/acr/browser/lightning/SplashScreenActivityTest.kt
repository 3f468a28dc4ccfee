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

    private fun splash(files: Map<String, String>, done: (SplashScreenActivity, ConfigServer) -> Boolean): SplashScreenActivity =
        ConfigServer(files).use { server ->
            Pengaturan.CONFIG_URL = server.url
            val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            assertTrue(runUntil(stepMs = 100) { done(activity, server) })
            activity
        }

    private fun route(newApp: String, target: String): Intent? {
        val data = "[{\"portproxy\": 1, \"newApp\": \"$newApp\", \"targetapp\": \"$target\"}]"
        return shadowOf(splash(shippedConfig() + ("data.json" to data)) { activity, _ -> next(activity) != null }).nextStartedActivity
    }

    private fun next(activity: SplashScreenActivity): Intent? = shadowOf(activity).peekNextStartedActivity()

    @Test
    fun configSetsAdsAndProxyThenOpensDashboard() {
        val activity = splash(shippedConfig()) { activity, _ -> next(activity) != null }
        assertEquals("UNITY", Pengaturan.SELECT_ADS)
        assertEquals("unity-inter-1", Pengaturan.UNITY_INTER)
        assertEquals(3, Pengaturan.INTER_INTERVAL)
        assertEquals("aes-256-gcm", Pengaturan.ENCRYPTION)
        assertEquals("127.0.0.1", activity.userPreferences.proxyHost)
        assertEquals(8080, activity.userPreferences.proxyPort)
        assertEquals("proxy-user", activity.userPreferences.proxyUser)
        assertEquals(StarterActivity1::class.java.name, next(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun serverErrorShowsBadConnection() {
        splash(emptyMap()) { _, _ -> ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Bad Connection", dialog.title)
    }

    @Test
    fun routesByTheConfiguredApp() {
        // Another app with targetapp "ok" still shows the ad and goes on to the dashboard.
        assertEquals(StarterActivity1::class.java.name, route("com.example.other", "ok")!!.component!!.className)
        val moved = route("com.example.other", "com.example.other")!!
        assertEquals(NewApp::class.java.name, moved.component!!.className)
        assertEquals("com.example.other", moved.getStringExtra("name"))
    }

    @Test
    fun malformedAdsJsonLeavesSettingsAsTheyWere() {
        splash(shippedConfig() + ("ads.json" to "<html>oops</html>")) { _, server -> server.served.size == 2 }
        runUntil(timeoutMs = 500) { false }
        assertEquals("ADMOB", Pengaturan.SELECT_ADS)
        assertEquals("", Pengaturan.UNITY_INTER)
    }
}
