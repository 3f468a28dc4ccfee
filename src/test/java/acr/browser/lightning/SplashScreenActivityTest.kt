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

    private fun splash(files: Map<String, String>, done: (SplashScreenActivity) -> Boolean): SplashScreenActivity =
        ConfigServer(files).use { server ->
            Pengaturan.CONFIG_URL = server.url
            val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            assertTrue(runUntil(stepMs = 100) { done(activity) })
            activity
        }

    private fun next(activity: SplashScreenActivity): Intent? = shadowOf(activity).peekNextStartedActivity()

    @Test
    fun configSetsAdsAndProxyThenOpensDashboard() {
        val activity = splash(shippedConfig()) { next(it) != null }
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
        splash(emptyMap()) { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Bad Connection", dialog.title)
    }
}
